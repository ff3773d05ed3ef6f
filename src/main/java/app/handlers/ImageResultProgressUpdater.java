package app.handlers;

import com.example.lovetest.ImageresultActivity;

/**
 * UI-thread step that shows the first counter's current value on its bar and label.
 */
public class ImageResultProgressUpdater implements Runnable {
    
    public final ImageResultProgressRunner task;
    
    public ImageResultProgressUpdater(ImageResultProgressRunner task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        // Reads the counter at run time, so a post that runs late shows the latest value rather
        // than the value when it was posted.
        task.activity.smileBar.setProgress(task.activity.unusedCounterOne);
        task.activity.smileText.setText(task.activity.unusedCounterOne + "%");
    }
}
