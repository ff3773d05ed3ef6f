/*
 * Stand-in for the face detector of Google Play services' vision library (it needs Play services
 * on the device, and nothing served can do its work here): only the members this app calls. It
 * finds at most one "face" from the pixels alone.
 */
package com.google.android.gms.vision.face;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.internal.client.NativeFaceDetector;

/**
 * The detector. The face is the box of the pixels that differ from the top-left pixel; a uniform
 * image has none. Smiling is the mean brightness of the box's lower half, the eyes that of its
 * upper-left and upper-right quarters.
 */
public final class FaceDetector {
    public final NativeFaceDetector nativeDetector;

    public FaceDetector(NativeFaceDetector nativeDetector, Object unused) {
        this.nativeDetector = nativeDetector;
    }

    /**
     * Finds at most one face, by pixel contrast alone. The real detector uses a trained model and
     * can find several.
     */
    public SparseArray<Face> detect(Frame frame) {
        SparseArray<Face> faces = new SparseArray<Face>();
        Bitmap bitmap = frame.bitmap;
        int width = frame.metadata.width;
        int height = frame.metadata.height;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int background = pixels[0];
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (pixels[y * width + x] != background) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return faces;
        }
        int middleX = (left + right + 1) / 2;
        int middleY = (top + bottom + 1) / 2;
        float leftEye = brightness(pixels, width, left, top, middleX, middleY);
        float rightEye = brightness(pixels, width, middleX, top, right + 1, middleY);
        float smiling = brightness(pixels, width, left, middleY, right + 1, bottom + 1);
        faces.append(0, new Face(new PointF(left, top), right - left + 1, bottom - top + 1, leftEye, rightEye, smiling));
        return faces;
    }

    /**
     * Mean brightness, 0 to 1, of the pixels from (x0, y0) up to but not including (x1, y1); an
     * empty area, as in a box one pixel wide, reads as the pixel at (x0, y0).
     */
    private static float brightness(int[] pixels, int width, int x0, int y0, int x1, int y1) {
        x1 = Math.max(x1, x0 + 1);
        y1 = Math.max(y1, y0 + 1);
        long sum = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                int p = pixels[y * width + x];
                sum += ((p >> 16) & 0xff) + ((p >> 8) & 0xff) + (p & 0xff);
            }
        }
        return sum / (765f * (x1 - x0) * (y1 - y0));
    }
}
