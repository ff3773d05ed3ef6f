package c.d.b.a.a;

import android.content.Context;

import androidx.core.util.Preconditions;

import ads.core.a_2;

import c.d.b.a.i.a.Tq;
import c.d.b.a.i.a.ds;

public final class g_2 {

    public final ds a;

    public g_2(Context applicationContext) {
        this.a = new ds(applicationContext);
        // Check comes after ds is built with the context, so a null context reaches that
        // constructor first.
        Preconditions.checkNotNull(applicationContext,"Context cannot be null");
    }

    public final void a(String adUnitId) {
        ds interstitialAdInstance = this.a;
        // The unit id can be set only once; a second call throws even with the same value.
        if (interstitialAdInstance.f != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        } else {
            interstitialAdInstance.f = adUnitId;
        }
    }

    public final void a(a_2 adListener) {
        this.a.a(adListener);
        // Listeners that are also Tq are registered a second time through that interface; null
        // clears both.
        if (adListener != null && adListener instanceof Tq) {
            this.a.a((Tq)adListener);
        } else if (adListener == null) {
            this.a.a((Tq)null);
        }

    }

    public final boolean a() {
        return this.a.a();
    }
}
