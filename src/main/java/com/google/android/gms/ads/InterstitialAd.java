package com.google.android.gms.ads;

import android.content.Context;

import androidx.core.util.Preconditions;

import com.google.android.gms.internal.ads.InternalAdListener;
import com.google.android.gms.internal.ads.InternalInterstitialAd;

public final class InterstitialAd {

    /**
     * All state lives in the internal ad; this class only forwards calls and guards the unit id.
     */
    public final InternalInterstitialAd internalAd;

    public InterstitialAd(Context applicationContext) {
        this.internalAd = new InternalInterstitialAd(applicationContext);
        // Check comes after the internal ad is built with the context, so a null context reaches
        // that constructor first.
        Preconditions.checkNotNull(applicationContext,"Context cannot be null");
    }

    public final void setAdUnitId(String adUnitId) {
        // The unit id can be set only once; a second call throws even with the same value.
        if (internalAd.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        } else {
            internalAd.adUnitId = adUnitId;
        }
    }

    public final void setAdListener(AdListener adListener) {
        this.internalAd.setAdListener(adListener);
        // Listeners that are also InternalAdListener are registered a second time through that
        // interface; null clears both.
        if (adListener != null && adListener instanceof InternalAdListener) {
            this.internalAd.setInternalAdListener((InternalAdListener)adListener);
        } else if (adListener == null) {
            this.internalAd.setInternalAdListener(null);
        }

    }

    public final boolean isLoaded() {
        return this.internalAd.isLoaded();
    }

    public final void loadAd(AdRequest adRequest) {
        // Only the request's internal form is passed on; a null request throws here before
        // anything loads.
        internalAd.loadAd(adRequest.internalRequest);
    }

    public final void show() {
        // There is no loaded check here; whatever the internal ad does when nothing is loaded
        // applies.
        internalAd.show();
    }
}
