/*
 * Handles the try-again button on ImageresultActivity. It plays the zoom animation and shows the
 * loaded ad, whose ImageResultAdCloseListener opens ImageActivity later. If no ad is loaded, it
 * opens ImageActivity and finishes at once.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.example.lovetest.ImageActivity;
import com.example.lovetest.ImageresultActivity;

public class ImageResultAdClickListener implements View.OnClickListener {
    public final ImageresultActivity activity;
    
    public ImageResultAdClickListener(ImageresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.tryAgainButton.startAnimation(activity.zoomAnimation);
        
        // The close listener is attached before show(), so dismissing the ad leads on to
        // ImageActivity.
        activity.mInterstitialAd.setAdListener(new ImageResultAdCloseListener(this));
        
        if (activity.mInterstitialAd.isLoaded()) {
            activity.mInterstitialAd.show();
        } else {
            Intent intent = new Intent(activity, ImageActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
        
        // This runs on both branches and asks for the next ad.
        ImageresultActivity.loadInterstitialAdFor(activity);
    }
}
