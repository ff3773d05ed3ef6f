package c.d.a;

import ads.core.d_2;

@Deprecated
public final class c_2 {
    /**
     * Negative sizes -1 and -2 differ from real pixel sizes and act as markers.
     */
    public static final c_2 b = new c_2(320, 50, "mb");
    public static final c_2 a = new c_2(-1, -2, "mb");
    public static final c_2 d = new c_2(468, 60, "as");
    public static final c_2 e = new c_2(728, 90, "as");
    public static final c_2 c = new c_2(300, 250, "as");

    public final d_2 g;
    public static final c_2 f =  new c_2(160, 600, "as");

    /**
     * The type argument is ignored; only width and height build the size.
     */
    public c_2(int width, int height, String type) {
        d_2 size = new d_2(width, height);
        g =  size;
    }


    // implementation of inherited method
    @Override
    public final int hashCode() {
        // Hashes the size's string form while equality compares the size objects, so equal sizes
        // must share that string.
        return g.l.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof c_2)) {
            return false;
        }
        return g.equals(((c_2)obj).g);
    }

    @Override
    public final String toString() {
        return g.l;
    }


    // constructor
    public c_2(d_2 g) {
        this.g = g;
    }
}
