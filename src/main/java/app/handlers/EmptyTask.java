/*
 * A runnable whose constructor and run method both do nothing.
 */
package app.handlers;

public class EmptyTask implements Runnable {
    public EmptyTask(ThumbClickListener thumbClickListener) {

    }

    @Override
    public void run() {

    }
}
