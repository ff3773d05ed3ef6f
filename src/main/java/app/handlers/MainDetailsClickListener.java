/*
 * Opens DetailsActivity from the main menu after clearing the button animations and playing the
 * zoom animation on the name button.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.example.lovetest.DetailsActivity;
import com.example.lovetest.MainActivity;

public class MainDetailsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    
    public MainDetailsClickListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.nameButton.startAnimation(activity.zoomAnimation);
        
        // MainActivity is not finished, so it stays beneath the new screen.
        Intent intent = new Intent(activity.getBaseContext(), DetailsActivity.class);
        activity.startActivity(intent);
    }
}
