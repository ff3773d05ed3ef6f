package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * UI-thread step that shows the second counter's current value on the left-eye bar and label.
 */
public class ImageResultProgress2Updater implements Runnable {
    
    public final ImageResultProgress2Runner task;
    
    public ImageResultProgress2Updater(ImageResultProgress2Runner task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        task.activity.leftEyeBar.setProgress(task.activity.unusedCounterTwo);
        task.activity.leftEyeText.setText(task.activity.unusedCounterTwo + "%");
    }
}
