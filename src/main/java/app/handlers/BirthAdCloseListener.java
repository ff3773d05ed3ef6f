package app.handlers;

import ads.core.a_2;

import com.example.lovetest.BirthActivity;

/**
 * When the ad is closed, it requests another ad and then finishes the birth screen.
 */
public class BirthAdCloseListener extends a_2 {
    public final BirthActivity activity;
    
    public BirthAdCloseListener(BirthActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a() {
        BirthActivity.loadAdFor(activity);
        activity.finish();
    }
}
