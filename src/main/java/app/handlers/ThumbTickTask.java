/*
 * Runs two seconds after a thumb long press: shows the tick image on the stored view, sets the
 * flag matching that view's name and stops the vibrator.
 */
package app.handlers;

public class ThumbTickTask implements Runnable {
    public final ThumbLongClickListener longClickListener;

    public ThumbTickTask(ThumbLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }


    @Override
    public void run() {
        // resultImage is read when this runs, so a tap in the meantime that stores another view
        // moves the tick there.
        longClickListener.activity.loadImage("thumbtick", longClickListener.activity.resultImage);
        String imageId = longClickListener.activity.resultImage.getResources().getResourceEntryName(longClickListener.activity.resultImage.getId());
        if (imageId.equals("imgfingerprint")) {
            longClickListener.activity.animating = true;
        }
        else if (imageId.equals("imgpartnerfingerprint")) {
            longClickListener.activity.calculated = true;
        }
        longClickListener.activity.vibrator.cancel();
    }
}
