/*
 * Wraps a size object from the com.google.android.gms.ads package in a final value class with
 * preset sizes; equality is handed to the wrapped object, while hashing and text both come from
 * its size string.
 */
package com.google.ads;

@Deprecated
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50, "mb");
    public static final AdSize SMART_BANNER = new AdSize(-1, -2, "mb");
    public static final AdSize IAB_BANNER = new AdSize(468, 60, "as");
    public static final AdSize IAB_LEADERBOARD = new AdSize(728, 90, "as");
    public static final AdSize IAB_MRECT = new AdSize(300, 250, "as");

    public final com.google.android.gms.ads.AdSize adSize;
    public static final AdSize IAB_WIDE_SKYSCRAPER =  new AdSize(160, 600, "as");

    /**
     * Builds the wrapped size from the width and height alone.
     */
    public AdSize(int width, int height, String type) {
        adSize = new com.google.android.gms.ads.AdSize(width, height);
    }


    @Override
    public final int hashCode() {
        return adSize.sizeString.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not an AdSize, null included, is unequal before the cast is tried.
        if (!(obj instanceof AdSize)) {
            return false;
        }
        return adSize.equals(((AdSize)obj).adSize);
    }

    @Override
    public final String toString() {
        return adSize.sizeString;
    }


    /**
     * Adopts an already built wrapped size as it is.
     */
    public AdSize(com.google.android.gms.ads.AdSize adSize) {
        this.adSize = adSize;
    }
}
