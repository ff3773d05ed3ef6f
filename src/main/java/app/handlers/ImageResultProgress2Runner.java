package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * Background loop that counts the second counter up to the left-eye score in 50 ms steps.
 */
public class ImageResultProgress2Runner implements Runnable {
    
    public final ImageresultActivity activity;
    
    public ImageResultProgress2Runner(ImageresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // Stops at the score; an interrupt is only logged and the loop keeps going.
        while (activity.unusedCounterTwo < activity.leftEyeScore) {
            activity.unusedCounterTwo++;
            ImageresultActivity.getHandler(activity).post(new ImageResultProgress2Updater(this));
            
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
