/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The form in which an ad loader takes a request.
 */
public final class AdLoadRequest {
    public final Context context;
    public final InternalAdRequest request;

    public AdLoadRequest(Context context, InternalAdRequest request) {
        this.context = context;
        this.request = request;
    }

    public static AdLoadRequest create(Context context, InternalAdRequest request) {
        return new AdLoadRequest(context, request);
    }
}
