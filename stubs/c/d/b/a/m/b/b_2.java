/*
 * Stand-in for the face detector of Google Play services' vision library (it needs Play services
 * on the device, and nothing served can do its work here): only the members this app calls. It
 * finds at most one "face" from the pixels alone.
 */
package c.d.b.a.m.b;

import android.graphics.PointF;

/**
 * A face: a() its top-left corner, c and d its width and height, e and f the left and right eye
 * open probabilities and g the smiling probability, each from 0 to 1.
 */
public final class b_2 {
    public final PointF b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;

    public b_2(PointF topLeft, float width, float height, float leftEye, float rightEye, float smiling) {
        this.b = topLeft;
        this.c = width;
        this.d = height;
        this.e = leftEye;
        this.f = rightEye;
        this.g = smiling;
    }

    public PointF a() {
        return b;
    }
}
