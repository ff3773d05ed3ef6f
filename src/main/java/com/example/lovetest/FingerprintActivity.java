/*
 * Runs the fingerprint meter screen: it loads a banner and an interstitial ad, shows two
 * thumbprint images from drawable resources, and hands both images and the calculate button to
 * handler objects that each receive this activity. The flags, views and helpers such as playSound,
 * randomScore and loadImage are public. The static isBusy, setBusy and refreshInterstitial take
 * the activity as an argument, so code holding only the activity can read and change its state.
 * Leaving the screen by onBackPressed, the Back key or the home item always goes through exit,
 * which shows a loaded interstitial or finishes, then requests the next ad.
 */
package com.example.lovetest;

import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.InterstitialAd;

import app.handlers.FingerprintAdListener;
import app.handlers.FingerprintCalculateClickListener;
import app.handlers.FingerprintGlideListener;
import app.handlers.FingerprintTouchListener;
import app.handlers.ThumbClickListener;
import app.handlers.ThumbLongClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

import peopleapps.com.lovemeter.R;

public class FingerprintActivity extends AppCompatActivity {

    /**
     * All three flags start false for each new activity instance; busy is also read and written
     * through the static isBusy and setBusy.
     */
    public boolean busy = false;
    public boolean animating = false;
    public boolean calculated = false;

    public EditText nameEditText;
    public EditText partnerNameEditText;
    public Button calculateButton;
    public Vibrator vibrator;
    public Animation zoomAnimation;
    public MediaPlayer mediaPlayer;
    public ImageView fingerprintImage;
    public ImageView partnerFingerprintImage;
    public ImageView resultImage;

    public InterstitialAd interstitialAd;

    /**
     * These listeners are built during field initialization, before onCreate, so they hold this
     * activity before any view exists; initViews later attaches the same instance of each to both
     * thumb images.
     */
    public View.OnTouchListener touchListener = new FingerprintTouchListener(this);
    public View.OnLongClickListener longClickListener = new ThumbLongClickListener(this);
    public View.OnClickListener clickListener = new ThumbClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout picks it up.
        setTheme(R.style.AppThemecompat);
        setContentView(R.layout.activity_fingerprint);

        // The interstitial object must exist before loadInterstitial runs, since that method calls
        // loadAd on this field.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        loadInterstitial();

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        initViews();
        Spanned title = Html.fromHtml("<font color=\"#FFFFFF\">FingerPrint Meter</font>");
        getSupportActionBar().setTitle(title);
    }

    public void initViews() {
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);

        nameEditText = findViewById(R.id.name);
        partnerNameEditText = findViewById(R.id.partnername);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        calculateButton = findViewById(R.id.btn_calculate);

        fingerprintImage = findViewById(R.id.imgfingerprint);
        partnerFingerprintImage = findViewById(R.id.imgpartnerfingerprint);

        loadImage("thumb_normal", fingerprintImage);
        loadImage("thumb_normal", partnerFingerprintImage);

        // One listener object of each kind serves both images, so anything specific to one image
        // has to come from the View passed to each callback.
        fingerprintImage.setOnLongClickListener(longClickListener);
        fingerprintImage.setOnTouchListener(touchListener);
        fingerprintImage.setOnClickListener(clickListener);

        partnerFingerprintImage.setOnLongClickListener(longClickListener);
        partnerFingerprintImage.setOnTouchListener(touchListener);
        partnerFingerprintImage.setOnClickListener(clickListener);

        calculateButton.setOnClickListener(new FingerprintCalculateClickListener(this));
    }

    public void loadImage(String resourceName, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(this).load("android.resource://" + getPackageName() + "/drawable/" + resourceName);
        request.thumbnail(0.8f);
        request.listener(new FingerprintGlideListener(this));
        request.into(imageView);
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * A fresh player is created on every call, so isPlaying() on it is always false and the
     * stop/release branch never runs. The earlier player is released before it is replaced.
     */
    public void playSound(String soundFileName) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
            }
            // openFd reads from the app's assets and throws IOException for a missing file; the
            // catch below only logs it, and mediaPlayer is then left holding the new, unprepared
            // player.
            AssetFileDescriptor descriptor = getAssets().openFd(soundFileName);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // The descriptor can be closed as soon as setDataSource returns, because the player no
            // longer needs it.
            descriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * nextInt(61) yields 0..60, so the score lies in 40..100 inclusive: 0 gives 40 and 60 gives
     * 100.
     */
    public int randomScore() {
        Random random = new Random();
        return random.nextInt(100 - 40 + 1) + 40;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                exit();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the Back key, so the default key handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The listener is attached on every call, before show, so it is in place for the ad; when an
     * ad is shown, this method does not call finish itself, and only the not-loaded branch
     * finishes here.
     */
    public final void exit() {
        interstitialAd.setAdListener(new FingerprintAdListener(this));
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
        // A new ad is requested after either branch, so a later exit can find one loaded.
        loadInterstitial();
    }

    /**
     * Load Interstitial Ad
     */
    public final void loadInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);
    }

    public static boolean isBusy(FingerprintActivity activity) {
        return activity.busy;
    }

    /**
     * Returns the value it just stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setBusy(FingerprintActivity activity, boolean busy) {
        activity.busy = busy;
        return busy;
    }

    public static void refreshInterstitial(FingerprintActivity activity) {
        activity.loadInterstitial();
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    protected void onDestroy() {
        // The sound ends with the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
