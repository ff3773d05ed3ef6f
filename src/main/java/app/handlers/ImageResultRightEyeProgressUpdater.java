package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * UI-thread step that shows the right-eye counter's current value on the right-eye bar and label.
 */
public class ImageResultRightEyeProgressUpdater implements Runnable {
    
    public final ImageResultRightEyeProgressRunner task;
    
    public ImageResultRightEyeProgressUpdater(ImageResultRightEyeProgressRunner task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        // Reads the counter when it runs, so a delayed post shows the newest value, not the one it
        // was posted for.
        task.activity.rightEyeBar.setProgress(task.activity.rightEyeProgress);
        // The label is the counter with a percent sign, e.g. "37%".
        task.activity.rightEyeText.setText(task.activity.rightEyeProgress + "%");
    }
}
