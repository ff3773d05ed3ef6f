/*
 * Runs the fingerprint scan. Pressing a print view shows the thumb image and vibrates until
 * release. Releasing it shows the tick image, stops the vibration and marks that print as scanned
 * in the activity.
 */
package app.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.example.lovetest.FingerprintActivity;

public class FingerprintTouchListener implements View.OnTouchListener {
    public final FingerprintActivity activity;
    
    public FingerprintTouchListener(FingerprintActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.onTouchEvent(event);
        
        // The touched view is stored as resultImage so the activity loads images into whichever
        // print was touched.
        activity.resultImage = (ImageView) v;
        
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.loadImage("thumb", activity.resultImage);
            // With repeat index 0 the pattern loops from its start until vibrator.cancel() runs on
            // release or cancel.
            activity.vibrator.vibrate(new long[]{0, 200, 0}, 0);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            activity.loadImage("thumbtick", activity.resultImage);
            activity.vibrator.cancel();
            
            // The touched view's resource name tells which of the two prints was scanned
            String imageName = activity.resultImage.getResources().getResourceEntryName(activity.resultImage.getId());
            
            if (imageName.equals("imgfingerprint")) {
                activity.animating = true;
            } else if (imageName.equals("imgpartnerfingerprint")) {
                activity.calculated = true;
            }
            
            if (FingerprintActivity.isBusy(activity)) {
                FingerprintActivity.setBusy(activity, false);
            }
        }
        
        // Returning false does not consume the event.
        return false;
    }
}
