/*
 * Finishes the try-again flow after the ad opened by ImageResultAdClickListener is dismissed. It
 * requests a new ad, starts ImageActivity and finishes the result screen, using the activity held
 * by that click listener.
 */
package app.handlers;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import com.example.lovetest.ImageActivity;
import com.example.lovetest.ImageresultActivity;

public class ImageResultAdCloseListener extends AdListener {
    public final ImageResultAdClickListener clickListener;
    
    public ImageResultAdCloseListener(ImageResultAdClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void onAdClosed() {
        ImageresultActivity.loadInterstitialAdFor(clickListener.activity);
        
        Intent intent = new Intent(clickListener.activity, ImageActivity.class);
        clickListener.activity.startActivity(intent);
        clickListener.activity.finish();
    }
}
