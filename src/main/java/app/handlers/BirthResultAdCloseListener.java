package app.handlers;

import android.content.Intent;

import ads.core.a_2;

import com.example.lovetest.BirthActivity;
import com.example.lovetest.BirthresultActivity;

/**
 * After the ad closes, it requests a new ad, then opens the birth screen and finishes this one.
 */
public class BirthResultAdCloseListener extends a_2 {
    public final BirthResultAdClickListener clickListener;
    
    public BirthResultAdCloseListener(BirthResultAdClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    @Override
    public void a() {
        BirthresultActivity.loadAdFor(clickListener.activity);
        
        Intent intent = new Intent(clickListener.activity, BirthActivity.class);
        clickListener.activity.startActivity(intent);
        clickListener.activity.finish();
    }
}
