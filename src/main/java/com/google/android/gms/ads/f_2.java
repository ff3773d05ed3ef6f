/*
 * Declares an empty final class carrying the SdkClass annotation.
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.SdkClass;

@SdkClass
public final class f_2 {
}
