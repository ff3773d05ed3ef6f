/*
 * Handles the try-again button on BirthresultActivity. It plays the zoom animation, then shows the
 * loaded ad, whose BirthResultAdCloseListener opens BirthActivity later. If no ad is loaded, it
 * opens BirthActivity at once.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.example.lovetest.BirthActivity;
import com.example.lovetest.BirthresultActivity;

public class BirthResultAdClickListener implements View.OnClickListener {
    public final BirthresultActivity activity;
    
    public BirthResultAdClickListener(BirthresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.tryagain.startAnimation(activity.zoomIn);
        
        // The close listener is attached before show(), so dismissing the ad leads on to
        // BirthActivity.
        activity.interstitialAd.setAdListener(new BirthResultAdCloseListener(this));
        
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            Intent intent = new Intent(activity, BirthActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
        
        // This runs on both branches and asks for the next ad.
        BirthresultActivity.loadAdFor(activity);
    }
}
