/*
 * Ends the try-again flow after the ad opened by ResultAdClickListener is dismissed. It requests a
 * new ad, finishes the result screen and starts MainActivity, using the click listener's activity.
 */
package app.handlers;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import com.example.lovetest.MainActivity;
import com.example.lovetest.ResultActivity;

public class ResultAdCloseListener extends AdListener {
    public final ResultAdClickListener clickListener;
    
    public ResultAdCloseListener(ResultAdClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    /**
     * When its ad is dismissed, this listener requests the next ad for ResultActivity and finishes
     * it without opening another screen.
     */
    @Override
    public void onAdClosed() {
        ResultActivity.requestAdFrom(clickListener.activity);
        clickListener.activity.finish();
        Intent intent = new Intent(clickListener.activity.getBaseContext(), MainActivity.class);
        clickListener.activity.startActivity(intent);
    }
}
