/*
 * Replacement for the image cropper library (served in no version): a small working cropper with
 * only the members this app calls.
 */
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * The crop shape, guidelines, activity title, output width and height, resize option, crop-button
 * title and crop-button icon.
 */
public class CropImageOptions implements Parcelable {
    public CropImageView.CropShape cropShape;
    public CropImageView.Guidelines guidelines;
    public CharSequence activityTitle;
    public int outputRequestWidth;
    public int outputRequestHeight;
    public CropImageView.RequestSizeOptions outputRequestSizeOptions;
    public CharSequence cropMenuCropButtonTitle;
    public int cropMenuCropButtonIcon;

    /**
     * The constructor leaves every field null or zero, unlike the library, which sets defaults
     * such as a rectangular crop shape.
     */
    public CropImageOptions() {
    }

    /**
     * Throws IllegalArgumentException on a value the cropper cannot use.
     */
    public void validate() {
        // Only output width and height are checked here, whereas the library's validate checks
        // many more options.
        if (outputRequestWidth < 0) {
            throw new IllegalArgumentException("Cannot set output width to a number < 0");
        }
        if (outputRequestHeight < 0) {
            throw new IllegalArgumentException("Cannot set output height to a number < 0");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cropShape == null ? -1 : cropShape.ordinal());
        dest.writeInt(guidelines == null ? -1 : guidelines.ordinal());
        TextUtils.writeToParcel(activityTitle, dest, flags);
        dest.writeInt(outputRequestWidth);
        dest.writeInt(outputRequestHeight);
        dest.writeInt(outputRequestSizeOptions == null ? -1 : outputRequestSizeOptions.ordinal());
        TextUtils.writeToParcel(cropMenuCropButtonTitle, dest, flags);
        dest.writeInt(cropMenuCropButtonIcon);
    }

    protected CropImageOptions(Parcel in) {
        int shape = in.readInt();
        cropShape = shape < 0 ? null : CropImageView.CropShape.values()[shape];
        int guidelines = in.readInt();
        this.guidelines = guidelines < 0 ? null : CropImageView.Guidelines.values()[guidelines];
        activityTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        outputRequestWidth = in.readInt();
        outputRequestHeight = in.readInt();
        int resize = in.readInt();
        outputRequestSizeOptions = resize < 0 ? null : CropImageView.RequestSizeOptions.values()[resize];
        cropMenuCropButtonTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        cropMenuCropButtonIcon = in.readInt();
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
