/*
 * Copies three video flags from a configuration object into final boolean fields at construction,
 * so later changes to that object do not reach these options.
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.SdkClass;

import com.google.android.gms.internal.ads.zzmu;

@SdkClass
public final class VideoOptions {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoOptions(zzmu configuration) {
        this.startMuted = configuration.startMuted;
        this.customControlsRequested = configuration.customControlsRequested;
        this.clickToExpandRequested = configuration.clickToExpandRequested;
    }
}
