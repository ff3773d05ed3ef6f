/*
 * Exit-dialog handler that finishes MainActivity and every activity beneath it in the task that
 * shares its affinity.
 */
package app.handlers;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.example.lovetest.MainActivity;

public class MainExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    
    public MainExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.finish();
            ActivityCompat.finishAffinity(activity);
        } catch (Exception e) {
            activity.finish();
            ActivityCompat.finishAffinity(activity);
        }
    }
}
