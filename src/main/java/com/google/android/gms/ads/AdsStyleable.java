/*
 * The index constants give the place of each ad attribute within the AdsAttrs array of attribute
 * ids.
 */
package com.google.android.gms.ads;

public final class AdsStyleable {

    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] AdsAttrs = new int[]{2130903074, 2130903075, 2130903076};
}
