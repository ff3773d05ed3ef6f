/*
 * Replacement for the image cropper library (served in no version): a small working cropper with
 * only the members this app calls.
 */
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {

    /** Guidelines. */
    public enum c_2 { ON }

    /** Crop shape. */
    public enum b_2 { OVAL }

    /** Output resize option. */
    public enum i { RESIZE_INSIDE }

    /**
     * The crop result; b is the Uri of the cropped image.
     */
    public static class a_2 {
        public final Uri b;

        public a_2(Uri uri) {
            this.b = uri;
        }
    }
}
