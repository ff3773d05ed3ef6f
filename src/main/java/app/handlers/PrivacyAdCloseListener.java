package app.handlers;

import ads.core.a_2;

import com.example.lovetest.PrivacyActivity;

/**
 * When the ad is closed, it requests another ad and then finishes the privacy screen.
 */
public class PrivacyAdCloseListener extends a_2 {
    public final PrivacyActivity activity;
    
    public PrivacyAdCloseListener(PrivacyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a() {
        PrivacyActivity.requestAdFrom(activity);
        activity.finish();
    }
}
