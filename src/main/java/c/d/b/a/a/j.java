package c.d.b.a.a;

import c.d.b.a.i.a.Da;

import com.google.android.gms.internal.ads.zzmu;

@Da
public final class j {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    /**
     * Copies three flags once; later changes to the configuration are not seen.
     */
    public j(zzmu configuration) {
        this.a = configuration.a;
        this.b = configuration.b_4;
        this.c = configuration.c;
    }
}
