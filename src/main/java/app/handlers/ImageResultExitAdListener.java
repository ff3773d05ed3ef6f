package app.handlers;

import ads.core.a_2;

import com.example.lovetest.ImageresultActivity;

/**
 * When the exit ad is closed, it requests another ad and then finishes the activity.
 */
public class ImageResultExitAdListener extends a_2 {
    public final ImageresultActivity activity;
    
    public ImageResultExitAdListener(ImageresultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a() {
        ImageresultActivity.loadInterstitialAdFor(activity);
        activity.finish();
    }
}
