/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package ads.core;

/**
 * The ad listener that the app's close listeners extend.
 */
public abstract class a_2 {

    /**
     * The ad was closed.
     */
    public void a() {
    }
}
