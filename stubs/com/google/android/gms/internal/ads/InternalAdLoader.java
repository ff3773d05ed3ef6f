/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * An ad loader.
 */
public interface InternalAdLoader {
    void loadAd(AdLoadRequest request) throws RemoteException;
}
