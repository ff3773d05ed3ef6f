/*
 * When run, this task fills the image-test result screen: the result text first, then
 * selectMediaFile.
 */
package app.handlers;

import com.example.lovetest.ImageresultActivity;

public class ImageResultInitTask implements Runnable {
    
    public final ImageresultActivity activity;
    
    public ImageResultInitTask(ImageresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.showResultText();
        activity.selectMediaFile();
    }
}
