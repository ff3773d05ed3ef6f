/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
