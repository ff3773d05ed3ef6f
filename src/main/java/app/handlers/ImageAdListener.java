/*
 * When the image screen's interstitial ad closes, refreshes that interstitial and then finishes
 * the screen.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;

import com.example.lovetest.ImageActivity;

public class ImageAdListener extends AdListener {
    public final ImageActivity activity;


    public ImageAdListener(ImageActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onAdClosed() {
        ImageActivity.refreshInterstitial(activity);
        activity.finish();
    }
}
