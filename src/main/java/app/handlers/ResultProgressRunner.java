/*
 * Counts ResultActivity.counter up to percentage and posts a ResultProgressUpdater to the handler
 * from ResultActivity.getHandler after each step, so the bar and title follow the count.
 */
package app.handlers;

import android.widget.ProgressBar;

import com.example.lovetest.ResultActivity;

public class ResultProgressRunner implements Runnable {
    
    public final ResultActivity activity;
    public final ProgressBar progressBar;
    
    public ResultProgressRunner(ResultActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }
    
    @Override
    public void run() {
        while (activity.counter < activity.percentage) {
            activity.counter++;
            
            ResultActivity.getHandler(activity).post(new ResultProgressUpdater(this));
            
            try {
                // Each step takes 40 milliseconds, so a percentage of 80 takes about 3.2 seconds.
                Thread.sleep(40);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
