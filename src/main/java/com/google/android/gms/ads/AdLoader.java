/*
 * Loads ads by turning each public request, together with the stored context, into an internal
 * load request for the internal loader.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdLoadRequest;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.InternalAdLoader;

public class AdLoader {
    public final InternalAdLoader loader;
    public final Context context;

    public AdLoader(Context context , InternalAdLoader loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(AdRequest adRequest) {
        // A RemoteException from the loader is logged, not rethrown, so the caller gets no error
        // when a load fails.
        try {
            loader.loadAd(AdLoadRequest.create(context, adRequest.internalRequest));

        } catch (RemoteException e) {
            AdsLog.error("Failed to load ad.", e);
        }
    }

}
