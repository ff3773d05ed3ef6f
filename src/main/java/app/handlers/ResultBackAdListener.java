package app.handlers;

import ads.core.a_2;

import com.example.lovetest.ResultActivity;

/**
 * When the back ad is closed, it requests another ad and then finishes the result screen.
 */
public class ResultBackAdListener extends a_2 {
    public final ResultActivity activity;
    
    public ResultBackAdListener(ResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a() {
        ResultActivity.requestAdFrom(activity);
        activity.finish();
    }
}
