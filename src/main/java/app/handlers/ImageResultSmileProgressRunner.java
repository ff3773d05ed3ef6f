package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * Background loop that raises the smile counter by one every 40 ms until it reaches the score.
 */
public class ImageResultSmileProgressRunner implements Runnable {
    
    public final ImageresultActivity activity;
    
    public ImageResultSmileProgressRunner(ImageresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // Counts up to the score, posting each step to the UI thread
        while (activity.smileProgress < activity.smileScore) {
            activity.smileProgress++;
            // Views may only be touched on the UI thread, so each step is posted through the
            // activity's handler.
            ImageresultActivity.getHandler(activity).post(new ImageResultSmileProgressUpdater(this));
            
            try {
                // 40 ms per step makes this the quickest of the four bars: a score of 75 fills in
                // 3 s.
                Thread.sleep(40);
            } catch (InterruptedException e) {
                // An interrupt is logged and ignored, so the loop runs on until the score is
                // reached.
                e.printStackTrace();
            }
        }
    }
}
