package app.handlers;

import ads.core.a_2;

import com.example.lovetest.FingerprintActivity;

public class FingerprintAdListener extends a_2 {
    public final FingerprintActivity activity;

    public FingerprintAdListener(FingerprintActivity activity) {

        this.activity = activity;
    }


    //implementation of inherited methods
    @Override
    public void a() {
        FingerprintActivity.refreshInterstitial(activity);
        activity.finish();
    }
}
