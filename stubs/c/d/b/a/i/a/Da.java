/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package c.d.b.a.i.a;

/**
 * Marks the SDK's own classes.
 */
public @interface Da {
}
