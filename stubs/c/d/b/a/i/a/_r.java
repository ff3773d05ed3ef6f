/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package c.d.b.a.i.a;

import java.util.ArrayList;
import java.util.List;

/**
 * The request builder's state: the list of test devices.
 */
public final class _r {
    public final List<String> d = new ArrayList<String>();

    public void a(String testDevice) {
        d.add(testDevice);
    }
}
