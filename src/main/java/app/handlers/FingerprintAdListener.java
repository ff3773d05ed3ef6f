/*
 * Reacts to the fingerprint screen's interstitial ad closing by refreshing that screen's
 * interstitial and then finishing the screen.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;

import com.example.lovetest.FingerprintActivity;

public class FingerprintAdListener extends AdListener {
    public final FingerprintActivity activity;

    public FingerprintAdListener(FingerprintActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onAdClosed() {
        FingerprintActivity.refreshInterstitial(activity);
        activity.finish();
    }
}
