/*
 * Stand-in for the face detector of Google Play services' vision library (it needs Play services
 * on the device, and nothing served can do its work here): only the members this app calls. It
 * finds at most one "face" from the pixels alone.
 */
package c.d.b.a.m;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * A frame: its metadata a (width and height), image data b or bitmap c.
 */
public final class b_2 {
    public final a_2 a = new a_2();
    public ByteBuffer b;
    public Bitmap c;

    public b_2(Object unused) {
    }

    public static final class a_2 {
        public int a;
        public int b;
    }
}
