/*
 * Stand-in for the face detector of Google Play services' vision library (it needs Play services
 * on the device, and nothing served can do its work here): only the members this app calls. It
 * finds at most one "face" from the pixels alone.
 */
package com.google.android.gms.vision;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * A frame: its metadata (width and height), image data or bitmap.
 */
public final class Frame {
    public final Metadata metadata = new Metadata();
    public ByteBuffer imageData;
    public Bitmap bitmap;

    public Frame(Object unused) {
    }

    public static final class Metadata {
        public int width;
        public int height;
    }
}
