/*
 * Raises totalProgress on the running thread and posts an ImageResultTotalProgressUpdater to the
 * activity's handler for each new value.
 */
package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * Background loop that counts the total counter up to total compatibility in 70 ms steps.
 */
public class ImageResultTotalProgressRunner implements Runnable {
    
    public final ImageresultActivity activity;
    
    public ImageResultTotalProgressRunner(ImageresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // For a total of 50 the loop runs 50 times, taking about 3.5 seconds.
        while (activity.totalProgress < activity.totalCompatibility) {
            activity.totalProgress++;
            ImageresultActivity.getHandler(activity).post(new ImageResultTotalProgressUpdater(this));
            
            try {
                Thread.sleep(70);
            } catch (InterruptedException e) {
                // An interrupt is only printed, so the loop keeps counting.
                e.printStackTrace();
            }
        }
    }
}
