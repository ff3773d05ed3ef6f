package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * Background loop that counts the fourth counter up to total compatibility in 70 ms steps.
 */
public class ImageResultProgress4Runner implements Runnable {
    
    public final ImageresultActivity activity;
    
    public ImageResultProgress4Runner(ImageresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // For a total of 80 this takes about 80 × 70 ms = 5.6 s.
        while (activity.unusedCounterFour < activity.totalCompatibility) {
            activity.unusedCounterFour++;
            ImageresultActivity.getHandler(activity).post(new ImageResultProgress4Updater(this));
            
            try {
                Thread.sleep(70);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
