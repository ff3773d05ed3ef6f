/*
 * Calculate-button handler for the name test. It lower-cases both names, gets a score from
 * DetailsActivity.computeResult and opens ResultActivity with it, or shows a toast when a name is
 * missing.
 */
package app.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.lovetest.DetailsActivity;
import com.example.lovetest.ResultActivity;

public class DetailsCalculateClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    
    public DetailsCalculateClickListener(DetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.calculate.startAnimation(activity.zoomIn);
        
        String name = activity.name.getText().toString().toLowerCase();
        String partnerName = activity.pname.getText().toString().toLowerCase();
        
        // TextUtils.isEmpty is true only for null or zero length, so a name made only of spaces
        // passes this check.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(partnerName)) {
            // computeResult returns a string; text that is not a whole number makes parseInt throw
            // NumberFormatException.
            final int result = Integer.parseInt(activity.computeResult(name, partnerName));
            
            Intent intent = new Intent(activity.getBaseContext(), ResultActivity.class);
            intent.putExtra("result", result);
            // For the names Ann and Bob and a score of 73, this text is ann + bob = 73%.
            intent.putExtra("couple", name + " + " + partnerName + " = " + result + "%");
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "PLease Enter Your Name or Partner's Name", Toast.LENGTH_SHORT).show();
        }
    }
}
