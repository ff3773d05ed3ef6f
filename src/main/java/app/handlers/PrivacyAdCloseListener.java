/*
 * When its ad is dismissed, this listener requests the next ad through
 * PrivacyActivity.requestAdFrom and finishes the activity.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;

import com.example.lovetest.PrivacyActivity;

public class PrivacyAdCloseListener extends AdListener {
    public final PrivacyActivity activity;
    
    public PrivacyAdCloseListener(PrivacyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed() {
        PrivacyActivity.requestAdFrom(activity);
        activity.finish();
    }
}
