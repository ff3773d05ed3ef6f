package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * Background loop that counts the third counter up to the right-eye score in 60 ms steps.
 */
public class ImageResultProgress3Runner implements Runnable {
    
    public final ImageresultActivity activity;
    
    public ImageResultProgress3Runner(ImageresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // Stops at the score; an interrupt is only logged and the loop keeps going.
        while (activity.unusedCounterThree < activity.rightEyeScore) {
            activity.unusedCounterThree++;
            ImageresultActivity.getHandler(activity).post(new ImageResultProgress3Updater(this));
            
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
