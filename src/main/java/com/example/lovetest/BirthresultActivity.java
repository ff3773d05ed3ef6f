/*
 * Shows the result of the birth-date test: names, dates and percentage arrive as intent extras
 * read in bindViews, and 2.5 seconds later a BirthResultInitTask given this activity is run.
 * chooseLevel maps the percentage to a level key, a sound asset and a drawable name, which
 * playSound and loadFigure then use, so it has to run before them. Sharing goes through
 * checkPermissions: missing storage permissions are requested, and a full grant in
 * onRequestPermissionsResult leads to shareImage, which writes the result layout as a JPEG and
 * hands it to a share chooser. Leaving shows an interstitial when one is loaded.
 */
package com.example.lovetest;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.handlers.BirthResultInitTask;
import app.handlers.BirthResultClickListener;
import app.handlers.BirthResultAdClickListener;
import app.handlers.BirthResultGlideListener;
import app.handlers.BirthResultBackAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import peopleapps.com.lovemeter.R;

public class BirthresultActivity extends AppCompatActivity {

    public String dob,partnerDob;
    public String ownName;
    public String partnerName;
    public Typeface tf;
    public Button share,tryagain;
    public ImageView lovedr,lovedrback;
    public TextView txtname,txtpartnername,txtresult,txtdob,txtpartnerdob,txtpercentage;
    public LinearLayout frameLayout;
    /**
     * Filled by chooseLevel; img_name and media_file stay empty until it matches a bucket.
     */
    public String levelKey,img_name="",media_file="";
    public MediaPlayer mediaPlayer;
    public Animation zoomIn;
    /**
     * Replaced in bindViews by the result extra, which defaults to 0 when missing.
     */
    public int percentage = 100;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemecompat);
        setContentView(R.layout.activity_birthresult);

        zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        loadAd();

        bindViews();
        // The delay is 2500 ms on the main thread's looper; bindViews has already run, so the
        // views and extras are in place when the task runs.
        new Handler().postDelayed(new BirthResultInitTask(this),2500);
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">Birthdate Meter</font>"));
    }

    public final void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);
    }

    // Lets the handler classes request a new interstitial
    public static void loadAdFor(BirthresultActivity activity) {
        activity.loadAd();
    }

    @Override
    public void onBackPressed() {
        // Same flow as BirthActivity's exit: the listener is set before showing, the screen
        // finishes at once when no ad is loaded, and another ad is requested either way.
        interstitialAd.setAdListener(new BirthResultBackAdListener(this));
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
        loadAd();
    }

    @Override
    protected void onDestroy() {
        // The sound ends with the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    public void clearAnimations() {
        tryagain.clearAnimation();
        share.clearAnimation();

    }

    /**
     * Asked for together under request code 10, the code onRequestPermissionsResult answers.
     */
    public String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * Named by the time of construction; shareImage overwrites it with a new path on each call.
     */
    public File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "img" + System.currentTimeMillis() + ".jpg"
    );
    /**
     * Collects the permissions not yet granted; if any are missing it requests only those and
     * returns false, and the outcome comes later through onRequestPermissionsResult. It returns
     * true only when both were already granted, and then nothing is requested.
     */
    public final boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 10);
            return false;
        }
        return true;
    }

    // Lets the handler classes check the storage permissions
    public static boolean checkPermissionsFor(BirthresultActivity activity) {
        return activity.checkPermissions();
    }

    /**
     * Set afresh by each permission result: false when any requested permission was denied.
     */
    public boolean permissionsGranted = true;
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 10:
                // An interrupted request delivers empty arrays, which is treated as no answer:
                // nothing is shared and permissionsGranted keeps its old value.
                if (grantResults.length > 0) {
                    String permissionsDenied = "";
                    permissionsGranted = true;
                    for (int i = 0; i < permissions.length; i++) {
                        String per = permissions[i];
                        // Each permission is checked against its own grant result.
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            permissionsDenied += "\n" + per;
                            permissionsGranted = false;
                            // Shown once per denied permission, so denying both gives two toasts.
                            Toast.makeText(BirthresultActivity.this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                        }
                    }
                    // Only when every requested permission was granted does the share go ahead.
                    if (permissionsGranted) {
                        shareImage();
                    }
                }
                break;
        }
    }
    public void shareImage(){
        // mkdir creates a single level, so this needs the external storage root to exist; if it
        // fails, the write below fails and is caught.
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download");
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The millisecond timestamp gives each share its own file instead of overwriting the last
        // one.
        file = new File(dir, "img" + System.currentTimeMillis() + ".jpg");
        frameLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap1 = frameLayout.getDrawingCache();
        FileOutputStream ostream;
        try {
            ostream = new FileOutputStream(file);
            // JPEG at quality 90 on a 0 to 100 scale.
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 90, ostream);
            ostream.flush();
            ostream.close();
        } catch(Exception e) {
            // Nothing was written (no drawing cache or no storage), so there is nothing to share.
            Toast.makeText(BirthresultActivity.this, "Could not save the image!", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // The authority must match a FileProvider declared for this app and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException
        // outside the catch above.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(BirthresultActivity.this, "peopleapps.com.lovemeter.provider", file));
        startActivity(Intent.createChooser(share, "Share via"));
    }

    /**
     * Needs bindViews to have run, since it upper-cases ownName and partnerName and writes to
     * txtresult, share and txtpercentage. With percentage 12 the badge reads 12% and the sentence
     * ends in is 12%.
     */
    public void fillResult() {

        // Load the animation from resources
        Animation flyInCenter = AnimationUtils.loadAnimation(this, R.anim.fly_in_from_center);


        // Apply the animation to the result text
        txtresult.startAnimation(flyInCenter);

        // Make the result text visible
        txtresult.setVisibility(View.VISIBLE);


        String name_pn = "Hi!!  \"" + ownName.toUpperCase() + "\" According to your and your Partner's Date of Birth Your Love Percentage with \"" + partnerName.toUpperCase() + "\" is " + String.valueOf(percentage) + "%";
        txtresult.setText(name_pn);
        txtresult.setTypeface(tf);

        share.setVisibility(View.VISIBLE);
        tryagain.setVisibility(View.VISIBLE);

        txtpercentage.setText(String.valueOf(percentage)+"%");
    }
    /**
     * Looks the drawable up by name at run time; getIdentifier returns 0 when no drawable has that
     * name.
     */
    public int getDrawableId (String pName){
        return getResources().getIdentifier(pName, "drawable", getPackageName());
    }
    /**
     * Glide first shows a thumbnail at 80% of full size, then the full image; the listener is
     * given this activity.
     */
    public void loadFigure(String name,  ImageView imageView)
    {
        int imageResource = getDrawableId(name);
        RequestBuilder requestBuilder = Glide.with(this).load(imageResource);
        requestBuilder.thumbnail(0.8f);
        requestBuilder.listener(new BirthResultGlideListener(this));
        requestBuilder.into(imageView);

    }
    public void bindViews() {

        frameLayout = findViewById(R.id.framelayout);
        share = findViewById(R.id.btn_share);
        tryagain = findViewById(R.id.btn_tryagain);

        tf = Typeface.createFromAsset(getAssets(), "fonts/fontone.ttf");

        // getExtras is null when the activity is started without extras, so this depends on a
        // caller like BirthActivity that puts all five keys.
        dob = getIntent().getExtras().getString("dob");
        partnerDob = getIntent().getExtras().getString("partnerdob");
        ownName = getIntent().getExtras().getString("ownname");
        partnerName = getIntent().getExtras().getString("partnername");
        percentage = getIntent().getIntExtra("result", 0);

        lovedr = findViewById(R.id.imgresult);
        lovedrback = findViewById(R.id.imgfig);

        txtname = findViewById(R.id.txtname);
        txtdob = findViewById(R.id.txtdob);
        txtpartnername = findViewById(R.id.txtpartnername);
        txtpartnerdob = findViewById(R.id.txtpartnerdob);

        txtresult = findViewById(R.id.txtresult);
        txtpercentage = findViewById(R.id.txtpercentage);

        txtname.setText(ownName);
        txtdob.setText(dob);
        txtpartnername.setText(partnerName);
        txtpartnerdob.setText(partnerDob);

        // Shows the bare number until fillResult replaces it with the full sentence.
        txtresult.setText(String.valueOf(percentage));

        share.setOnClickListener(new BirthResultClickListener(this));


        tryagain.setOnClickListener(new BirthResultAdClickListener(this));


    }
    /**
     * Opens media_file from assets, prepares it synchronously and starts it at full volume on both
     * channels; any failure, including an empty asset name before chooseLevel has run, is printed
     * and leaves the screen silent.
     */
    public void playSound(){

        try {
            // The player of an earlier call is released before a new one is made.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
            }
            AssetFileDescriptor descriptor = getAssets().openFd(media_file);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(),descriptor.getStartOffset(),descriptor.getLength());
            descriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Buckets of ten with an exclusive lower and inclusive upper bound: 12 falls in (10, 20],
     * giving levelKey birthday20, media2.wav and img2, while 10 stays in the first bucket. A
     * percentage of 0 or outside 1 to 100 matches no branch and leaves the three fields as they
     * were.
     */
    public void chooseLevel()
    {
        if (percentage > 0 && percentage <= 10) {
            levelKey = "birthday" + 10;
            media_file = "media1.mp3";
            img_name = "img1";
        } else if (percentage > 10 && percentage <= 20) {
            levelKey = "birthday" + 20;
            media_file = "media2.wav";
            img_name = "img2";
        } else if (percentage > 20 && percentage <= 30) {
            levelKey = "birthday" + 30;
            media_file = "media3.mp3";
            img_name = "img3";
        } else if (percentage > 30 && percentage <= 40) {
            levelKey = "birthday" + 40;
            media_file = "media4.wav";
            img_name = "img4";
        } else if (percentage > 40 && percentage <= 50) {
            levelKey = "birthday" + 50;
            media_file = "media5.wav";
            img_name = "img5";
        } else if (percentage > 50 && percentage <= 60) {
            levelKey = "birthday" + 60;
            media_file = "media6.wav";
            img_name = "img6";
        } else if (percentage > 60 && percentage <= 70) {
            levelKey = "birthday" + 70;
            media_file = "media7.wav";
            img_name = "img7";
        } else if (percentage > 70 && percentage <= 80) {
            levelKey = "birthday" + 80;
            media_file = "media8.mp3";
            img_name = "img8";
        } else if (percentage > 80 && percentage <= 90) {
            levelKey = "birthday" + 90;
            media_file = "media9.mp3";
            img_name = "img9";
        } else if (percentage > 90 && percentage <= 100) {
            levelKey = "birthday" + 100;
            media_file = "media10.mp3";
            img_name = "img10";
        }

    }
}
