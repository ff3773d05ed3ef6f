/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An ad request, copied from the builder's state.
 */
public final class InternalAdRequest {
    public final List<String> testDevices;

    public InternalAdRequest(InternalAdRequestBuilder builder) {
        this.testDevices = Collections.unmodifiableList(new ArrayList<String>(builder.testDevices));
    }
}
