/*
 * On a click, points the image screen's target smile, eye texts and crop preview at the user's own
 * fields, then starts a crop.
 */
package app.handlers;

import android.view.View;

import com.example.lovetest.ImageActivity;

public class FirstImageTabListener implements View.OnClickListener {
    public final ImageActivity activity;

    public FirstImageTabListener(ImageActivity imageActivity) {
        activity = imageActivity;
    }


    @Override
    public void onClick(View view) {
        activity.targetSmileText = activity.ownSmileText;
        activity.targetLeftEyeText = activity.ownLeftEyeText;
        activity.targetRightEyeText = activity.ownRightEyeText;
        activity.cropPreview = activity.ownImage;

        // The value 1 here, against 2 in SecondImageTabListener, tells the own side apart from the
        // partner side.
        activity.pickTarget = 1;
        activity.startCrop();
    }
}
