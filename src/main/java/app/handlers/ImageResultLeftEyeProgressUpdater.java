package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * UI-thread step that shows the left-eye counter's current value on the left-eye bar and label.
 */
public class ImageResultLeftEyeProgressUpdater implements Runnable {
    
    public final ImageResultLeftEyeProgressRunner task;
    
    public ImageResultLeftEyeProgressUpdater(ImageResultLeftEyeProgressRunner task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        // Reads the counter when it runs, not when posted, so under load the bar may jump several
        // steps at once.
        task.activity.leftEyeBar.setProgress(task.activity.leftEyeProgress);
        // The label shows the same value with a percent sign, e.g. 42 becomes "42%".
        task.activity.leftEyeText.setText(task.activity.leftEyeProgress + "%");
    }
}
