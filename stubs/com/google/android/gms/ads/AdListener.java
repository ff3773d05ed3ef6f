/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package com.google.android.gms.ads;

/**
 * The ad listener that the app's close listeners extend.
 */
public abstract class AdListener {

    /**
     * The ad was closed.
     */
    public void onAdClosed() {
    }
}
