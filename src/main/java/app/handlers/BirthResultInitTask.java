/*
 * When run, this task fills in the birth-date result screen in one pass.
 */
package app.handlers;

import com.example.lovetest.BirthresultActivity;

public class BirthResultInitTask implements Runnable {
    public final BirthresultActivity activity;
    
    public BirthResultInitTask(BirthresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // The level is chosen first because the next call loads the figure named by levelKey into
        // lovedr.
        activity.chooseLevel();
        activity.loadFigure(activity.levelKey, activity.lovedr);
        activity.playSound();
        activity.fillResult();
        activity.loadFigure(activity.img_name, activity.lovedrback);
    }
}
