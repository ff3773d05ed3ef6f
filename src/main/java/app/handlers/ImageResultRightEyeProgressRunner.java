/*
 * Raises rightEyeProgress on the running thread and posts an ImageResultRightEyeProgressUpdater to
 * the activity's handler for each new value.
 */
package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * Background loop that counts the right-eye counter up to the right-eye score in 60 ms steps.
 */
public class ImageResultRightEyeProgressRunner implements Runnable {
    
    public final ImageresultActivity activity;
    
    public ImageResultRightEyeProgressRunner(ImageresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // For a score of 30 the loop runs 30 times, taking about 1.8 seconds.
        while (activity.rightEyeProgress < activity.rightEyeScore) {
            activity.rightEyeProgress++;
            ImageresultActivity.getHandler(activity).post(new ImageResultRightEyeProgressUpdater(this));
            
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                // An interrupt is only printed, so the loop keeps counting.
                e.printStackTrace();
            }
        }
    }
}
