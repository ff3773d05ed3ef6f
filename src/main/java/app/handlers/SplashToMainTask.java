/*
 * A runnable that opens the main activity from the splash activity and finishes the splash, so
 * Back does not return to it.
 */
package app.handlers;

import android.content.Intent;

import com.example.lovetest.FlshscreenActivity;
import com.example.lovetest.MainActivity;

public class SplashToMainTask implements Runnable {
    public final FlshscreenActivity activity;

    public SplashToMainTask(FlshscreenActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        Intent intent = new Intent(activity.getBaseContext(), MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
