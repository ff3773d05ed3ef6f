/*
 * Opens ImageActivity from the main menu after clearing the button animations and playing the zoom
 * animation on the photo button.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.example.lovetest.ImageActivity;
import com.example.lovetest.MainActivity;

public class MainImageClickListener implements View.OnClickListener {
    public final MainActivity activity;
    
    public MainImageClickListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.photoButton.startAnimation(activity.zoomAnimation);
        
        // MainActivity is not finished, so it stays beneath the new screen.
        Intent intent = new Intent(activity.getBaseContext(), ImageActivity.class);
        activity.startActivity(intent);
    }
}
