/*
 * When the ad shown from BirthActivity is dismissed, this listener asks BirthActivity.loadAdFor
 * for the next ad and then finishes the activity.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;

import com.example.lovetest.BirthActivity;

public class BirthAdCloseListener extends AdListener {
    public final BirthActivity activity;
    
    public BirthAdCloseListener(BirthActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed() {
        BirthActivity.loadAdFor(activity);
        activity.finish();
    }
}
