/*
 * Dialog button handler that only cancels the dialog, leaving MainActivity open.
 */
package app.handlers;

import android.content.DialogInterface;

import com.example.lovetest.MainActivity;

public class MainDialogCancelListener implements DialogInterface.OnClickListener {
    
    public MainDialogCancelListener(MainActivity activity) {
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() also runs any cancel listener set on the dialog before dismissing it.
        dialog.cancel();
    }
}
