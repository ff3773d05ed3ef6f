/*
 * Handles a plain tap on a fingerprint thumb view: it stores the tapped view, shows the normal
 * thumb image on it, clears the flag tied to that view's resource name and plays a cancel sound.
 */
package app.handlers;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.example.lovetest.FingerprintActivity;

public class ThumbClickListener implements View.OnClickListener {
    public final FingerprintActivity activity;

    public ThumbClickListener(FingerprintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Handler handler = new Handler();
        activity.resultImage = (ImageView) view;
        handler.postDelayed(new EmptyTask(this), 1000);
        activity.loadImage("thumb_normal", activity.resultImage);
        // The view's resource entry name picks the flag to clear; a view with any other name
        // clears neither.
        String imageId = activity.resultImage.getResources().getResourceEntryName(activity.resultImage.getId());
        if (imageId.equals("imgfingerprint")) {
            activity.animating = false;
        }
        else if (imageId.equals("imgpartnerfingerprint")) {
            activity.calculated = false;
        }
        activity.playSound("cancel.mp3");
    }
}
