/*
 * When run, this task sets up ResultActivity by loading its messages, then the figure image, then
 * starting playMedia.
 */
package app.handlers;

import com.example.lovetest.ResultActivity;

public class ResultInitTask implements Runnable {
    
    public final ResultActivity activity;
    
    public ResultInitTask(ResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.loadMessages();
        activity.loadFigureImage();
        activity.playMedia();
    }
}
