/*
 * Stand-in for the face detector of Google Play services' vision library (it needs Play services
 * on the device, and nothing served can do its work here): only the members this app calls. It
 * finds at most one "face" from the pixels alone.
 */
package com.google.android.gms.vision.face.internal.client;

import android.content.Context;

/**
 * The native detector. getHandle() gives its handle, which is non-null while it works.
 */
public final class NativeFaceDetector {
    public final Context context;
    public final zzf options;

    public NativeFaceDetector(Context context, zzf options) {
        this.context = context;
        this.options = options;
    }

    public Object getHandle() {
        return options;
    }
}
