/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package com.google.android.gms.internal.ads;

/**
 * Marks the SDK's own classes.
 */
public @interface SdkClass {
}
