package c.d.a.a;

import c.d.b.a.a.g.a_2;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Keeps the adapter it was built with and adds nothing else.
 */
public final class g implements a_2 {
    public final AbstractAdViewAdapter a;

    public g(AbstractAdViewAdapter adViewAdapter) {
        this.a = adViewAdapter;
    }
}
