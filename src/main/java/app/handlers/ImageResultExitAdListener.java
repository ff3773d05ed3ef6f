/*
 * When its ad is dismissed, this listener requests the next ad for ImageresultActivity and
 * finishes the activity without opening another screen.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;

import com.example.lovetest.ImageresultActivity;

public class ImageResultExitAdListener extends AdListener {
    public final ImageresultActivity activity;
    
    public ImageResultExitAdListener(ImageresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed() {
        ImageresultActivity.loadInterstitialAdFor(activity);
        activity.finish();
    }
}
