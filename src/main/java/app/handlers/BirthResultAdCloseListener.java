/*
 * Ends the try-again flow once the ad opened by BirthResultAdClickListener is dismissed. It
 * requests a new ad, starts BirthActivity and finishes the result screen, all through the activity
 * held by that click listener.
 */
package app.handlers;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import com.example.lovetest.BirthActivity;
import com.example.lovetest.BirthresultActivity;

public class BirthResultAdCloseListener extends AdListener {
    public final BirthResultAdClickListener clickListener;
    
    public BirthResultAdCloseListener(BirthResultAdClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void onAdClosed() {
        BirthresultActivity.loadAdFor(clickListener.activity);
        
        Intent intent = new Intent(clickListener.activity, BirthActivity.class);
        clickListener.activity.startActivity(intent);
        clickListener.activity.finish();
    }
}
