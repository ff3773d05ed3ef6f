/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package c.d.b.a.i.a;

import android.content.Context;

import ads.core.a_2;

/**
 * The interstitial ad behind c.d.b.a.a.g_2. With its unit id f set, a request loads it; b() shows
 * it, which here counts as shown and closed at once.
 */
public final class ds {
    public final Context e;
    public String f;
    public a_2 g;
    public Tq h;
    public boolean i;

    public ds(Context context) {
        this.e = context;
    }

    public void a(a_2 listener) {
        this.g = listener;
    }

    public void a(Tq listener) {
        this.h = listener;
    }

    public boolean a() {
        return i;
    }

    public void a(Zr request) {
        if (f != null) {
            i = true;
        }
    }

    public void b() {
        if (!i) {
            return;
        }
        i = false;
        if (g != null) {
            g.a();
        }
    }
}
