/*
 * Stand-in for the face detector of Google Play services' vision library (it needs Play services
 * on the device, and nothing served can do its work here): only the members this app calls. It
 * finds at most one "face" from the pixels alone.
 */
package c.d.b.a.m.b.a.a;

import android.content.Context;

import com.google.android.gms.vision.face.internal.client.zzf;

/**
 * The native detector. c() gives its handle, which is non-null while it works.
 */
public final class a_2 {
    public final Context a;
    public final zzf b;

    public a_2(Context context, zzf options) {
        this.a = context;
        this.b = options;
    }

    public Object c() {
        return b;
    }
}
