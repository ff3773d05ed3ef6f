/*
 * Stand-in for the face detector of Google Play services' vision library (it needs Play services
 * on the device, and nothing served can do its work here): only the members this app calls. It
 * finds at most one "face" from the pixels alone.
 */
package com.google.android.gms.vision.face;

import android.graphics.PointF;

/**
 * A face: its top-left corner, width and height, the left and right eye open probabilities and the
 * smiling probability, each from 0 to 1.
 */
public final class Face {
    private final PointF position;
    private final float width;
    private final float height;
    private final float leftEyeOpen;
    private final float rightEyeOpen;
    private final float smiling;

    public Face(PointF topLeft, float width, float height, float leftEye, float rightEye, float smiling) {
        this.position = topLeft;
        this.width = width;
        this.height = height;
        this.leftEyeOpen = leftEye;
        this.rightEyeOpen = rightEye;
        this.smiling = smiling;
    }

    public PointF getPosition() {
        return position;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getIsLeftEyeOpenProbability() {
        return leftEyeOpen;
    }

    public float getIsRightEyeOpenProbability() {
        return rightEyeOpen;
    }

    public float getIsSmilingProbability() {
        return smiling;
    }
}
