package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * UI-thread step that shows the fourth counter's current value on the total bar and label.
 */
public class ImageResultProgress4Updater implements Runnable {
    
    public final ImageResultProgress4Runner task;
    
    public ImageResultProgress4Updater(ImageResultProgress4Runner task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        task.activity.totalBar.setProgress(task.activity.unusedCounterFour);
        task.activity.totalText.setText(task.activity.unusedCounterFour + "%");
    }
}
