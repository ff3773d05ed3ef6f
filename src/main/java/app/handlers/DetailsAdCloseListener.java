package app.handlers;

import ads.core.a_2;

import com.example.lovetest.DetailsActivity;

/**
 * When the ad is closed, it requests another ad and then finishes the details screen.
 */
public class DetailsAdCloseListener extends a_2 {
    public final DetailsActivity activity;
    
    public DetailsAdCloseListener(DetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a() {
        DetailsActivity.loadAdFor(activity);
        activity.finish();
    }
}
