package app.handlers;

import android.view.View;

import com.example.lovetest.ImageActivity;

public class FirstImageTabListener implements View.OnClickListener {
    public final ImageActivity activity;

    //constructor
    public FirstImageTabListener(ImageActivity imageActivity) {
        activity = imageActivity;
    }


    //implementation of inherited method
    @Override
    public void onClick(View view) {
        // Points the shared result fields at the own-person views so the crop result lands in
        // them.
        activity.ownSmileResultText = activity.ownSmileText;
        activity.ownLeftEyeResultText = activity.ownLeftEyeText;
        activity.ownRightEyeResultText = activity.ownRightEyeText;
        activity.cropPreview = activity.ownImage;

        // Target 1 marks the own image; startCrop reads this to know which slot to fill.
        activity.pickTarget = 1;
        activity.startCrop();
    }
}
