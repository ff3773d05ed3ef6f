/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package ads.core;

/**
 * An ad size; l is its string form.
 */
public final class d_2 {
    public final int a;
    public final int b;
    public final String l;

    public d_2(int width, int height) {
        this.a = width;
        this.b = height;
        this.l = width + "x" + height;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof d_2)) {
            return false;
        }
        d_2 other = (d_2) obj;
        return a == other.a && b == other.b;
    }

    @Override
    public int hashCode() {
        return l.hashCode();
    }
}
