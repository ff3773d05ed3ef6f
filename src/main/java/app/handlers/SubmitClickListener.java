/*
 * Checks the image screen's form on submit: both names must be non-empty and both images picked
 * before computeScores runs; otherwise a short toast says what is missing.
 */
package app.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.lovetest.ImageActivity;

public class SubmitClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    public SubmitClickListener(ImageActivity imageActivity) {
        activity = imageActivity;
    }


    @Override
    public void onClick(View paramView) {
        // Names are lowercased, but only their emptiness is tested here, so a name made only of
        // spaces counts as entered.
        String ownName = activity.ownNameEditText.getText().toString().toLowerCase();
        String partnerName = activity.partnerNameEditText.getText().toString().toLowerCase();

        if ((!TextUtils.isEmpty(ownName)) && (!TextUtils.isEmpty(partnerName))) {
            // Both images are needed; the scores compare the two.
            if (activity.ownPicked && activity.partnerPicked) {
                activity.computeScores();
                return;
            }
            // Names present but an image not picked.
            Toast.makeText(activity, "Please choose Image", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached when either name is empty, whatever the image state.
        Toast.makeText(activity, "PLease Enter Your Name or Partner's Name", Toast.LENGTH_SHORT).show();
    }
}
