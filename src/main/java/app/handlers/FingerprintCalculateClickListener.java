/*
 * Calculate-button handler for the fingerprint test. It needs both names and both scans before it
 * opens ResultActivity with a random score.
 */
package app.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.lovetest.FingerprintActivity;
import com.example.lovetest.ResultActivity;

public class FingerprintCalculateClickListener implements View.OnClickListener {
    public final FingerprintActivity activity;
    
    public FingerprintCalculateClickListener(FingerprintActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.calculateButton.startAnimation(activity.zoomAnimation);
        
        // Names are lower-cased before they go into the couple text.
        String name = activity.nameEditText.getText().toString().toLowerCase();
        String partnerName = activity.partnerNameEditText.getText().toString().toLowerCase();
        
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(partnerName)) {
            // FingerprintTouchListener sets animating when the user's print view is released and
            // calculated when the partner's is, so both prints must be scanned first.
            if (activity.animating && activity.calculated) {
                Intent intent = new Intent(activity.getBaseContext(), ResultActivity.class);
                // Adds a Page extra, with the value Page, alongside the result and the couple
                // text.
                intent.putExtra("Page", "Page");
                // One score for both the result and the couple text.
                int score = activity.randomScore();
                intent.putExtra("result", score);
                intent.putExtra("couple", name + " + " + partnerName + " = " + score + "%");
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, "PLease Scan your Finger Print or Partner's Finger Print", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Missing names are checked before the scans, so this toast is the one shown when both
            // names and scans are lacking.
            Toast.makeText(activity, "PLease Enter Your Name or Partner's Name", Toast.LENGTH_SHORT).show();
        }
    }
}
