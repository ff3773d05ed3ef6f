/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package c.d.b.a.i.a;

/**
 * The value that c.d.b.a.a.i holds.
 */
public interface Tr {
}
