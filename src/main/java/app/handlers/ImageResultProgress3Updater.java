package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * UI-thread step that shows the third counter's current value on the right-eye bar and label.
 */
public class ImageResultProgress3Updater implements Runnable {
    
    public final ImageResultProgress3Runner task;
    
    public ImageResultProgress3Updater(ImageResultProgress3Runner task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        task.activity.rightEyeBar.setProgress(task.activity.unusedCounterThree);
        task.activity.rightEyeText.setText(task.activity.unusedCounterThree + "%");
    }
}
