/*
 * When its ad is dismissed, this listener requests the next ad for BirthresultActivity and
 * finishes that activity without opening another screen.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;

import com.example.lovetest.BirthresultActivity;

public class BirthResultBackAdListener extends AdListener {
    public final BirthresultActivity activity;
    
    public BirthResultBackAdListener(BirthresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed() {
        BirthresultActivity.loadAdFor(activity);
        activity.finish();
    }
}
