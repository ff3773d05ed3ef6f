package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * UI-thread step that shows the smile counter's current value on its bar and label.
 */
public class ImageResultSmileProgressUpdater implements Runnable {
    
    public final ImageResultSmileProgressRunner task;
    
    public ImageResultSmileProgressUpdater(ImageResultSmileProgressRunner task) {
        // Keeps the runner only to reach its activity's smile counter and views.
        this.task = task;
    }
    
    @Override
    public void run() {
        // Reads the counter at run time, so a post that runs late shows the latest value rather
        // than the value when it was posted.
        task.activity.smileBar.setProgress(task.activity.smileProgress);
        // The label matches the bar in percent form, e.g. 64 shows as "64%".
        task.activity.smileText.setText(task.activity.smileProgress + "%");
    }
}
