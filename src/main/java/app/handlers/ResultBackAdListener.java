package app.handlers;

import com.google.android.gms.ads.AdListener;

import com.example.lovetest.ResultActivity;

/**
 * When the back ad is closed, it requests another ad and then finishes the result screen.
 */
public class ResultBackAdListener extends AdListener {
    public final ResultActivity activity;
    
    public ResultBackAdListener(ResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed() {
        ResultActivity.requestAdFrom(activity);
        activity.finish();
    }
}
