/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package c.d.b.a.e.e;

import android.util.Log;

/**
 * The SDK's logger.
 */
public final class d_2 {

    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
