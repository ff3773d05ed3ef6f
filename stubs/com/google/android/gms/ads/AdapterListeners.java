/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package com.google.android.gms.ads;

public final class AdapterListeners {

    /**
     * What a banner listener adapter implements.
     */
    public interface BannerListener {
    }
}
