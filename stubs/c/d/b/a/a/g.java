/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package c.d.b.a.a;

public final class g {

    /**
     * What a banner listener adapter implements.
     */
    public interface a_2 {
    }
}
