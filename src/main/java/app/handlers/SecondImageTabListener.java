/*
 * On a click, points the image screen's target smile, eye texts and crop preview at the partner's
 * fields, then starts a crop.
 */
package app.handlers;

import android.view.View;

import com.example.lovetest.ImageActivity;

public class SecondImageTabListener implements View.OnClickListener {
    public final ImageActivity activity;

    public SecondImageTabListener(ImageActivity imageActivity) {
        activity = imageActivity;
    }


    @Override
    public void onClick(View view) {
        activity.targetSmileText = activity.partnerSmileText;
        activity.targetLeftEyeText = activity.partnerLeftEyeText;
        activity.targetRightEyeText = activity.partnerRightEyeText;
        activity.cropPreview = activity.partnerImage;

        // The value 2 here, against 1 in FirstImageTabListener, marks the partner side.
        activity.pickTarget = 2;
        activity.startCrop();
    }
}
