/*
 * Opens FingerprintActivity from the main menu after clearing the button animations and playing
 * the zoom animation on the thumb button.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.example.lovetest.FingerprintActivity;
import com.example.lovetest.MainActivity;

public class MainFingerprintClickListener implements View.OnClickListener {
    public final MainActivity activity;
    
    public MainFingerprintClickListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.thumbButton.startAnimation(activity.zoomAnimation);
        
        // MainActivity is not finished, so it stays beneath the new screen.
        Intent intent = new Intent(activity.getBaseContext(), FingerprintActivity.class);
        activity.startActivity(intent);
    }
}
