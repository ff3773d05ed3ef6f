/*
 * Replacement for the image cropper library (served in no version): a small working cropper with
 * only the members this app calls.
 */
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/**
 * A plain class here, not a view.
 */
public class CropImageView {

    /** Guidelines. */
    public enum Guidelines { ON }

    /** Crop shape. */
    public enum CropShape { OVAL }

    /** Output resize option. */
    public enum RequestSizeOptions { RESIZE_INSIDE }

    /**
     * The crop result: the Uri of the cropped image.
     */
    public static class CropResult {
        private final Uri uri;

        public CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
