/*
 * Replacement for the image cropper library (served in no version): a small working cropper with
 * only the members this app calls.
 */
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * a crop shape, d guidelines, D activity title, I and J output width and height, K resize option,
 * U crop-button title, V crop-button icon.
 */
public class CropImageOptions implements Parcelable {
    public CropImageView.b_2 a;
    public CropImageView.c_2 d;
    public CharSequence D;
    public int I;
    public int J;
    public CropImageView.i K;
    public CharSequence U;
    public int V;

    public CropImageOptions() {
    }

    /**
     * Throws IllegalArgumentException on a value the cropper cannot use.
     */
    public void a() {
        if (I < 0) {
            throw new IllegalArgumentException("Cannot set output width to a number < 0");
        }
        if (J < 0) {
            throw new IllegalArgumentException("Cannot set output height to a number < 0");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a == null ? -1 : a.ordinal());
        dest.writeInt(d == null ? -1 : d.ordinal());
        TextUtils.writeToParcel(D, dest, flags);
        dest.writeInt(I);
        dest.writeInt(J);
        dest.writeInt(K == null ? -1 : K.ordinal());
        TextUtils.writeToParcel(U, dest, flags);
        dest.writeInt(V);
    }

    protected CropImageOptions(Parcel in) {
        int shape = in.readInt();
        a = shape < 0 ? null : CropImageView.b_2.values()[shape];
        int guidelines = in.readInt();
        d = guidelines < 0 ? null : CropImageView.c_2.values()[guidelines];
        D = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        I = in.readInt();
        J = in.readInt();
        int resize = in.readInt();
        K = resize < 0 ? null : CropImageView.i.values()[resize];
        U = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        V = in.readInt();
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
