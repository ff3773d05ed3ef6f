/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The request builder's state: the list of test devices.
 */
public final class InternalAdRequestBuilder {
    public final List<String> testDevices = new ArrayList<String>();

    public void addTestDevice(String testDevice) {
        testDevices.add(testDevice);
    }
}
