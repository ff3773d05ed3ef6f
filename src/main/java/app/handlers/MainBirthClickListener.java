/*
 * Opens BirthActivity from the main menu after clearing the button animations and playing the zoom
 * animation on the birth-date button.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.example.lovetest.BirthActivity;
import com.example.lovetest.MainActivity;

public class MainBirthClickListener implements View.OnClickListener {
    public final MainActivity activity;
    
    public MainBirthClickListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.clearButtonAnimations();
        activity.birthdateButton.startAnimation(activity.zoomAnimation);
        
        // MainActivity is not finished, so it stays beneath the new screen.
        Intent intent = new Intent(activity.getBaseContext(), BirthActivity.class);
        activity.startActivity(intent);
    }
}
