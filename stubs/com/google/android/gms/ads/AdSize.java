/*
 * Stand-in for the ad SDK (not served, and the ad service is not rebuilt): only the members this
 * app calls.
 */
package com.google.android.gms.ads;

/**
 * An ad size; sizeString is its string form.
 */
public final class AdSize {
    public final int width;
    public final int height;
    public final String sizeString;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.sizeString = width + "x" + height;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AdSize)) {
            return false;
        }
        AdSize other = (AdSize) obj;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return sizeString.hashCode();
    }
}
