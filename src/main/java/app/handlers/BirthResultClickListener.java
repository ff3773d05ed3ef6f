/*
 * Share-button handler for BirthresultActivity that plays the zoom animation and then shares the
 * result image.
 */
package app.handlers;

import android.view.View;

import com.example.lovetest.BirthresultActivity;

public class BirthResultClickListener implements View.OnClickListener {
    public final BirthresultActivity activity;
    
    public BirthResultClickListener(BirthresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.share.startAnimation(activity.zoomIn);
        
        // Sharing runs only when checkPermissionsFor returns true; otherwise the click does
        // nothing more.
        if (BirthresultActivity.checkPermissionsFor(activity)) {
            activity.shareImage();
        }
    }
}
