/*
 * Raises leftEyeProgress on the running thread and posts an ImageResultLeftEyeProgressUpdater to
 * the activity's handler for each new value.
 */
package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * Background loop that counts the left-eye counter up to the left-eye score in 50 ms steps.
 */
public class ImageResultLeftEyeProgressRunner implements Runnable {
    
    public final ImageresultActivity activity;
    
    public ImageResultLeftEyeProgressRunner(ImageresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // For a score of 30 the loop runs 30 times, taking about 1.5 seconds.
        while (activity.leftEyeProgress < activity.leftEyeScore) {
            activity.leftEyeProgress++;
            ImageresultActivity.getHandler(activity).post(new ImageResultLeftEyeProgressUpdater(this));
            
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt is only printed, so the loop keeps counting.
                e.printStackTrace();
            }
        }
    }
}
