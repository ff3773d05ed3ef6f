/*
 * Holds the current internal video controller; the getter and setter both lock the same object, so
 * a reader sees the controller another thread set last.
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.InternalVideoController;
import com.google.android.gms.internal.ads.SdkClass;

@SdkClass
public final class VideoController {
    public final Object lock = new Object();
    /**
     * Guarded by lock, so read and write it only through the getter and setter.
     */
    public InternalVideoController internalController;


    public final InternalVideoController getInternalController() {

        synchronized (lock) {
            return internalController;
        }
    }

    public final void setInternalController(InternalVideoController internalController) {

        synchronized (lock) {
            this.internalController = internalController;
        }
    }
}
