/*
 * Try-again handler for ResultActivity. It shows the loaded ad, whose ResultAdCloseListener
 * returns to MainActivity later. When no ad is loaded, it finishes the result screen and starts
 * MainActivity right away.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.example.lovetest.MainActivity;
import com.example.lovetest.ResultActivity;

public class ResultAdClickListener implements View.OnClickListener {
    public final ResultActivity activity;
    
    public ResultAdClickListener(ResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.tryButton.startAnimation(activity.animation);
        
        // The listener is set before show(), so closing the ad leads on to MainActivity.
        activity.adHelper.setAdListener(new ResultAdCloseListener(this));
        
        if (activity.adHelper.isLoaded()) {
            activity.adHelper.show();
        } else {
            activity.finish();
            Intent intent = new Intent(activity.getBaseContext(), MainActivity.class);
            activity.startActivity(intent);
        }
        
        // This runs on both branches and requests the next ad.
        ResultActivity.requestAdFrom(activity);
    }
}
