/*
 * Share-button handler for ImageresultActivity that plays the zoom animation and then shares the
 * result image.
 */
package app.handlers;

import android.view.View;

import com.example.lovetest.ImageresultActivity;

public class ImageResultClickListener implements View.OnClickListener {
    public final ImageresultActivity activity;
    
    public ImageResultClickListener(ImageresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.shareButton.startAnimation(activity.zoomAnimation);
        
        // Sharing happens only when checkPermissions returns true; otherwise the click ends after
        // the animation.
        if (ImageresultActivity.checkPermissions(activity)) {
            activity.shareImage();
        }
    }
}
