/*
 * Shows the runner's current counter on its progress bar and as a percent title, so a counter of
 * 42 appears as 42%.
 */
package app.handlers;

public class ResultProgressUpdater implements Runnable {
    
    public final ResultProgressRunner task;
    
    public ResultProgressUpdater(ResultProgressRunner task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        task.progressBar.setProgress(task.activity.counter);
        task.activity.titleView.setText(task.activity.counter + "%");
    }
}
