/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package c.d.b.a.i.a;

import android.content.Context;

/**
 * The form in which an ad loader takes a request.
 */
public final class _q {
    public final Context a;
    public final Zr b;

    public _q(Context context, Zr request) {
        this.a = context;
        this.b = request;
    }

    public static _q a(Context context, Zr request) {
        return new _q(context, request);
    }
}
