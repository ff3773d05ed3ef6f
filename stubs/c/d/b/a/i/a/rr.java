/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package c.d.b.a.i.a;

import android.os.RemoteException;

/**
 * An ad loader.
 */
public interface rr {
    void a(_q request) throws RemoteException;
}
