package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * UI-thread step that shows the total counter's current value on the total bar and label.
 */
public class ImageResultTotalProgressUpdater implements Runnable {
    
    public final ImageResultTotalProgressRunner task;
    
    public ImageResultTotalProgressUpdater(ImageResultTotalProgressRunner task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        // Reads the counter when it runs, so a late post shows the newest value rather than its
        // own step.
        task.activity.totalBar.setProgress(task.activity.totalProgress);
        task.activity.totalText.setText(task.activity.totalProgress + "%");
    }
}
