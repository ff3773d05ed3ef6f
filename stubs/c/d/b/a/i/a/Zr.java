/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package c.d.b.a.i.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An ad request, copied from the builder's state.
 */
public final class Zr {
    public final List<String> d;

    public Zr(_r builder) {
        this.d = Collections.unmodifiableList(new ArrayList<String>(builder.d));
    }
}
