/*
 * Runs the main menu screen. onCreate loads a banner ad, sets up the toolbar and navigation
 * drawer, sizes the image buttons and views from the screen width, attaches a click listener to
 * each of the four test buttons, and loads the ecg drawable with Glide. The back key asks for
 * confirmation in a dialog that must be answered. The options menu and the drawer both offer
 * share-app and rate-app intents. The drawer also opens the developer's store page or
 * PrivacyActivity, then closes itself.
 */
package com.example.lovetest;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.handlers.MainBirthClickListener;
import app.handlers.MainDetailsClickListener;
import app.handlers.MainDialogCancelListener;
import app.handlers.MainExitDialogListener;
import app.handlers.MainFingerprintClickListener;
import app.handlers.MainGlideListener;
import app.handlers.MainImageClickListener;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import peopleapps.com.lovemeter.R;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    public WindowManager windowManager;
    /**
     * Set in onCreate before any sizing helper runs; the three set*Size methods read it.
     */
    public Display display;
    public ImageView nameButton, birthdateButton, thumbButton, photoButton, ecgView, maleView, femaleView;
    public Animation zoomAnimation;

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getText(R.string.app_name));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Do you want to exit?");
        // The dialog cannot be dismissed with back or an outside touch, so the user must answer
        // Yes or No.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new MainExitDialogListener(this));
        builder.setNegativeButton("No", new MainDialogCancelListener(this));
        builder.create().show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        windowManager = getWindowManager();
        display = windowManager.getDefaultDisplay();

        AdView mAdView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Toolbar toolbar1 = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before the drawer toggle is attached to it, so the
        // toggle's indicator shows in it.
        setSupportActionBar(toolbar1);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        NavigationView navigationView = findViewById(R.id.nav_view);

        // The two strings describe the open and close actions of the drawer indicator.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar1, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // sync the drawer indicator with the current drawer state
        toggle.syncState();
        // Drawer item clicks come back to onNavigationItemSelected in this activity.
        navigationView.setNavigationItemSelectedListener(this);

        nameButton = findViewById(R.id.btnname);

        birthdateButton = findViewById(R.id.btnbirthdate);

        thumbButton = findViewById(R.id.btnthumb);

        photoButton = findViewById(R.id.btnphoto);
        ecgView = findViewById(R.id.ecgviews);

        maleView = findViewById(R.id.male);

        femaleView = findViewById(R.id.female);

        // On a 1080-pixel-wide display, the four buttons become 360 by 154. The ecg view spans the
        // full width at a quarter of the screen height, and the male and female images become 216
        // by 270.
        setThirdWidthSize(nameButton);

        setThirdWidthSize(birthdateButton);
        setThirdWidthSize(thumbButton);
        setThirdWidthSize(photoButton);
        setFullWidthSize(ecgView);

        setFifthWidthSize(maleView);
        setFifthWidthSize(femaleView);

        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        
        nameButton.setOnClickListener(new MainDetailsClickListener(this));

        birthdateButton.setOnClickListener(new MainBirthClickListener(this));

        thumbButton.setOnClickListener(new MainFingerprintClickListener(this));

        photoButton.setOnClickListener(new MainImageClickListener(this));
        // Looks up the same view that ecgView already holds.
        ImageView imageView = findViewById(R.id.ecgviews);

        // load the ecg drawable into the view
        RequestBuilder<Drawable> glideRequest = Glide.with(this)
                        .load(getDrawableId("ecgviews"));
        // Glide first loads a copy at 0.8 of the target size as a thumbnail, then the full image.
        glideRequest.thumbnail(0.8f);
        // MainGlideListener receives the callback when the load succeeds or fails.
        glideRequest.listener(new MainGlideListener(this));
        glideRequest.into(imageView);


    }

    // Sets a button to a third of the screen width and a seventh of it as height
    public void setThirdWidthSize(ImageView imageView) {
        // Integer division floors both sizes; for example, 1000 pixels gives a width of 333 and a
        // height of 142.
        int width = (display.getWidth()) / 3;
        int height = (display.getWidth()) / 7;
        imageView.getLayoutParams().height = height;
        imageView.getLayoutParams().width = width;
        imageView.requestLayout();
    }

    /**
     * Produces a view taller than it is wide: a fifth of the screen width across and a quarter of
     * it high.
     */
    public void setFifthWidthSize(ImageView imageView) {
        int width = (display.getWidth()) / 5;
        int height = (display.getWidth()) / 4;
        imageView.getLayoutParams().height = height;
        imageView.getLayoutParams().width = width;
        imageView.requestLayout();
    }

    /**
     * Uses the full screen width and a quarter of the screen height, so this one view depends on
     * both dimensions.
     */
    public void setFullWidthSize(ImageView imageView) {
        int width = display.getWidth();
        int height = display.getHeight() / 4;
        imageView.getLayoutParams().height = height;
        imageView.getLayoutParams().width = width;
        imageView.requestLayout();
    }


    public void clearButtonAnimations() {
        nameButton.clearAnimation();

        birthdateButton.clearAnimation();

        thumbButton.clearAnimation();

        photoButton.clearAnimation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    // Options menu: share and rate the app
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        // Unmatched ids go to the superclass so that default menu handling still applies.
        switch (item.getItemId()) {
            case R.id.action_name:
                i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, "My application name");
                String sAux = "\nLet me recommend you this application\n\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=peopleapps.com.lovemeter&hl=en";
                i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
                // createChooser is static, so calling it on i returns a new chooser intent that
                // wraps the share intent.
                i = i.createChooser(i, "choose one");
                startActivity(i);
                return true;
            case android.R.id.home:
                // app icon in action bar clicked; close this screen
                finish();
                return true;
            case R.id.action_rate:
                i = new Intent(Intent.ACTION_VIEW);
                // The market scheme addresses the store app's page for this package.
                i.setData(Uri.parse("market://details?id=peopleapps.com.lovemeter"));
                // The rate intent goes through a chooser, which also copes with no store app.
                startActivity(Intent.createChooser(i, "Select"));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Looks up a drawable resource id by name in this app's package; getIdentifier returns 0 when
     * no such drawable exists.
     */
    public int getDrawableId(final String name) {
        return this.getResources().getIdentifier(name, "drawable", this.getPackageName());
    }



    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent intent;
        // The share and rate items build the same intents as the options menu, and the privacy
        // item starts PrivacyActivity by class.
        if (id == R.id.nav_share) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String sAux = "\nLet me recommend you this application\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=peopleapps.com.lovemeter&hl=en";
            intent.putExtra(Intent.EXTRA_TEXT, sAux);
            intent = intent.createChooser(intent, "choose one");
            startActivity(intent);

        } else if (id == R.id.nav_send) {

            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=peopleapps.com.lovemeter"));
            startActivity(Intent.createChooser(intent, "Select"));

        } else if (id == R.id.nav_more) {

            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=peopleapps"));
            startActivity(Intent.createChooser(intent, "Select"));

        } else if (id == R.id.nav_privacy)
        {
            intent = new Intent(MainActivity.this, PrivacyActivity.class);
            startActivity(intent);
        }

        // The drawer closes after every item, including ids that match no branch, and returning
        // true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }


}
