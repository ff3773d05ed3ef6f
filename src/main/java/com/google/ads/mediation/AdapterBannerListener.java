/*
 * Banner listener that holds, in a final field, only the adapter given to its constructor.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.AdapterListeners.BannerListener;

public final class AdapterBannerListener implements BannerListener {
    public final AbstractAdViewAdapter adapter;

    public AdapterBannerListener(AbstractAdViewAdapter adViewAdapter) {
        this.adapter = adViewAdapter;
    }
}
