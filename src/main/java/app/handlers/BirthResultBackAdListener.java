package app.handlers;

import ads.core.a_2;

import com.example.lovetest.BirthresultActivity;

/**
 * When the back ad is closed, it requests another ad and then finishes the birth result screen.
 */
public class BirthResultBackAdListener extends a_2 {
    public final BirthresultActivity activity;
    
    public BirthResultBackAdListener(BirthresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a() {
        BirthresultActivity.loadAdFor(activity);
        activity.finish();
    }
}
