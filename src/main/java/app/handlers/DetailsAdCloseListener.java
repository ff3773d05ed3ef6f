/*
 * When the ad shown from DetailsActivity is dismissed, this listener asks for the next ad through
 * DetailsActivity.loadAdFor and finishes the activity.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;

import com.example.lovetest.DetailsActivity;

public class DetailsAdCloseListener extends AdListener {
    public final DetailsActivity activity;
    
    public DetailsAdCloseListener(DetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed() {
        DetailsActivity.loadAdFor(activity);
        activity.finish();
    }
}
