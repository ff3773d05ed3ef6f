/*
 * Stand-in for the face detector of Google Play services' vision library (it needs Play services
 * on the device, and nothing served can do its work here): only the members this app calls. It
 * finds at most one "face" from the pixels alone.
 */
package com.google.android.gms.vision.face.internal.client;

/**
 * The detector options: a mode, b_4 landmarks or contour, c classification, d, e and f.
 */
public final class zzf {
    public int a;
    public int b_4;
    public int c;
    public boolean d;
    public boolean e;
    public float f;
}
