/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * The interstitial ad behind InterstitialAd. With its unit id set, a request loads it; show()
 * counts as shown and closed at once.
 */
public final class InternalInterstitialAd {
    public final Context context;
    public String adUnitId;
    public AdListener adListener;
    public InternalAdListener internalAdListener;
    public boolean loaded;

    public InternalInterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setInternalAdListener(InternalAdListener listener) {
        this.internalAdListener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(InternalAdRequest request) {
        if (adUnitId != null) {
            loaded = true;
        }
    }

    /**
     * Calls onAdClosed at once, whereas a real interstitial waits for the user.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
