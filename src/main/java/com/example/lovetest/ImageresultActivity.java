/*
 * Shows the result screen of a photo compatibility test. onCreate sets up the banner and
 * interstitial ads, then calls bindViews, which reads the names, scores and two image byte arrays
 * from the launching intent, fills the views, and starts four background threads that step the
 * progress bars through the main-thread handler. After 3.5 seconds it runs an ImageResultInitTask.
 * shareImage writes the frame layout's drawing cache as a JPEG and offers it through a
 * FileProvider URI, and onRequestPermissionsResult calls it once every requested permission is
 * granted. The sound chosen by selectMediaFile lives in mediaPlayer, which playMedia replaces and
 * onDestroy releases.
 */
package com.example.lovetest;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ImageResultAdClickListener;
import app.handlers.ImageResultClickListener;
import app.handlers.ImageResultExitAdListener;
import app.handlers.ImageResultInitTask;
import app.handlers.ImageResultLeftEyeProgressRunner;
import app.handlers.ImageResultRightEyeProgressRunner;
import app.handlers.ImageResultTotalProgressRunner;
import app.handlers.ImageResultSmileProgressRunner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import peopleapps.com.lovemeter.R;

public class ImageresultActivity extends AppCompatActivity {
    /**
     * Loaded from the assets in bindViews and applied to both name views and to the result text.
     */
    public Typeface fontTypeface;
    public CircleImageView yourImage, partnerImage;
    public TextView ownNameText, partnerNameText, smileText, leftEyeText, rightEyeText, totalText, resultText;
    public String ownName, partnerName;
    /**
     * Filled from intent extras in bindViews; a missing extra leaves the score at 0.
     */
    public int smileScore, leftEyeScore, rightEyeScore, totalCompatibility;
    public int smileProgress = 0, leftEyeProgress = 0, rightEyeProgress = 0, totalProgress = 0;
    public ProgressBar smileBar, totalBar, leftEyeBar, rightEyeBar;
    /**
     * The no-argument constructor binds to the looper of the thread that builds the activity,
     * which is the main thread, so posts made from the bar threads run on the UI thread.
     */
    public Handler handler = new Handler();
    public WindowManager windowManager;
    public Display display;
    public Button tryAgainButton, shareButton;
    public LinearLayout frameLayout;
    public Animation zoomAnimation;
    /**
     * Only a first value built at construction time; each shareImage call replaces it with a new
     * timestamped file, so repeated shares never overwrite one another.
     */
    public File shareFile = new File(

            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "img" + System.currentTimeMillis() + ".jpg");

    /**
     * requestMissingPermissions checks every entry and requests only the ones not yet granted.
     */
    public String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    /**
     * Set afresh by each permission result: false when any requested permission was denied.
     */
    public boolean hasPermission = true;
    /**
     * Created in onCreate; onBackPressed and loadInterstitialAd dereference it, so they rely on
     * onCreate having run.
     */
    public InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed() {

        // The listener is set on every back press before show, so closing the ad is handled by
        // ImageResultExitAdListener.
        mInterstitialAd.setAdListener(new ImageResultExitAdListener(this));

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // With no ad ready, the screen closes at once instead of waiting for one.
            finish();
        }
        // A fresh request goes out whether or not an ad was shown, so the next back press can find
        // one loaded.
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // The sound ends with the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Builds a request that names a test device and loads it into mInterstitialAd; the ad unit id
     * must already be set, as onCreate does before its first call.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = builder.build();
        mInterstitialAd.loadAd(adRequest);
    }

    // Lets the handler classes request a new interstitial
    public static void loadInterstitialAdFor(ImageresultActivity activity) {
        activity.loadInterstitialAd();
    }

    /**
     * Static accessor that gives the bar runners the handler, which is bound to the main thread.
     */
    public static Handler getHandler(ImageresultActivity activity) {
        return activity.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemecompat);
        setContentView(R.layout.activity_imageresult);

        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        // The unit id has to be set before loadInterstitialAd on the next line issues the first
        // request.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        loadInterstitialAd();
        windowManager = getWindowManager();
        display = windowManager.getDefaultDisplay();
        // bindViews runs after the ad setup and starts the bar threads, so every view it uses must
        // exist in activity_imageresult.
        bindViews();

        // The HTML font tag makes the action bar title white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">Photo Meter</font>"));
    }

    /**
     * Builds the message from both names in upper case and the total. For example, "ann", "bob"
     * and 72 give: Hi!!  "ANN" your Love Percentage with "BOB" is 72%. Both names must be non-null
     * because toUpperCase is called on them.
     */
    public void showResultText() {
        Animation myZoomAnimation;
        myZoomAnimation = AnimationUtils.loadAnimation(this, R.anim.fly_in_from_center);

        resultText.startAnimation(myZoomAnimation);
        resultText.setVisibility(View.VISIBLE);
        String fullText = "Hi!!  " + "\"" + ownName.toUpperCase() + "\"" + " your Love Percentage with " + "\"" + partnerName.toUpperCase() + "\"" + " is " + String.valueOf(totalCompatibility) + "%";
        resultText.setText(fullText);
        resultText.setTypeface(fontTypeface);
    }

    public void clearButtonAnimations() {
        tryAgainButton.clearAnimation();
        shareButton.clearAnimation();
    }
    /**
     * Collects every required permission that is not granted. If any are missing, it requests them
     * with code 10 and returns false, and the answer arrives later in onRequestPermissionsResult.
     * It returns true only when all are already granted. For example, with write granted and read
     * denied, it requests just the read permission and returns false.
     */
    public final boolean requestMissingPermissions() {

        List<String> missingPermissions = new ArrayList<String>();

        for (String requiredPermission : requiredPermissions) {

            if (ContextCompat.checkSelfPermission(this, requiredPermission) != PackageManager.PERMISSION_GRANTED) {

                missingPermissions.add(requiredPermission);
            }
        }

        if (!missingPermissions.isEmpty()) {

            // Request all missing permissions
            final String[] permissions = missingPermissions
                    .toArray(new String[missingPermissions.size()]);

            // Code 10 must match the case handled in onRequestPermissionsResult, or the answer is
            // ignored.
            ActivityCompat.requestPermissions(this, permissions, 10);

            return false;
        }

        return true;
    }

    // Lets the handler classes check the storage permissions
    public static boolean checkPermissions(ImageresultActivity activity) {
        return activity.requestMissingPermissions();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {


        // Only request code 10 is handled; any other code falls through and does nothing.
        switch (requestCode) {

            case 10: {

                // An empty result array, as from an interrupted request, skips everything and
                // leaves hasPermission at its earlier value.
                if (grantResults.length > 0) {

                    String permissionsDenied = "";
                    hasPermission = true;

                    for (int i = 0; i < permissions.length; i++) {
                        String per = permissions[i];

                        // Each permission is checked against its own grant result; each denied
                        // one adds a toast and a line to permissionsDenied.
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                            permissionsDenied += "\n" + per;
                            hasPermission = false;
                            Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();

                        }

                    }

                    // Sharing resumes from this callback only when nothing was denied. For
                    // example, with one of two permissions denied, one toast appears and no image
                    // is shared.
                    if (hasPermission) {
                        shareImage();
                    }
                }
                return;
            }

        }
    }
    /**
     * Creates the Downloads folder with a single mkdir if it is absent, then makes a new
     * timestamped JPEG file. It saves the layout's drawing cache there and opens a share chooser
     * for it through a FileProvider URI.
     */
    public void shareImage() {
        File f = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS);

        if (!f.exists()) {
            f.mkdir();
        }
        shareFile = new File(f, "img" + System.currentTimeMillis() + ".jpg");
        // The drawing cache has to be enabled before getDrawingCache can return a bitmap of the
        // layout's current content.
        frameLayout.setDrawingCacheEnabled(true);
        final Bitmap bitmap = frameLayout.getDrawingCache();
        FileOutputStream ostream;
        try {
            ostream = new FileOutputStream(shareFile);
            // Encodes at JPEG quality 90 out of 100 straight into the file stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, ostream);
            ostream.flush();
            ostream.close();
        } catch (Exception e) {
            // Nothing was written (no drawing cache or no storage), so there is nothing to share.
            Toast.makeText(this, "Could not save the image!", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        // The authority string must match a FileProvider declared for it, which turns the file
        // path into a content URI that the receiving app can read.
        final Uri screenshotUri =    FileProvider.getUriForFile(this,
                "peopleapps.com.lovemeter.provider",
                shareFile);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        // The chooser lets the user pick any app that accepts an image stream.
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
    /**
     * Replaces any earlier player with a new one, loads the asset named by mediaFileName, prepares
     * it synchronously, and starts it at full volume. Any failure, such as a missing asset, is
     * only printed, and the screen stays silent.
     */
    public void playMedia() {
        try {
            // Release the player of an earlier call, then create a new one to load the sound
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
            }

            // While mediaFileName is still empty, openFd throws and the catch below skips
            // playback.
            AssetFileDescriptor afd = getAssets().openFd(mediaFileName);

            // The start offset and length select the asset's bytes inside the package file. The
            // descriptor can be closed right after setDataSource returns.
            mediaPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare blocks until the player is ready and must come before start.
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Holds at most one player at a time; playMedia releases the previous one before making
     * another, and onDestroy releases the last.
     */
    public MediaPlayer mediaPlayer;

    public String mediaFileName = "";

    /**
     * Maps the total to one of ten sounds in bands of 10, each excluding its lower bound and
     * including its upper one. For example, 10 gives media1.mp3, 11 gives media2.wav and 72 gives
     * media8.mp3. A total of 0 or outside 1 to 100 keeps the previous name, which is empty at
     * first, before playMedia is called.
     */
    public void selectMediaFile() {

        if (totalCompatibility > 0 && totalCompatibility <= 10)
            mediaFileName = "media1.mp3";
        else if (totalCompatibility > 10 && totalCompatibility <= 20)
            mediaFileName = "media2.wav";
        else if (totalCompatibility > 20 && totalCompatibility <= 30)
            mediaFileName = "media3.mp3";
        else if (totalCompatibility > 30 && totalCompatibility <= 40)
            mediaFileName = "media4.wav";
        else if (totalCompatibility > 40 && totalCompatibility <= 50)
            mediaFileName = "media5.wav";
        else if (totalCompatibility > 50 && totalCompatibility <= 60)
            mediaFileName = "media6.wav";
        else if (totalCompatibility > 60 && totalCompatibility <= 70)
            mediaFileName = "media7.wav";
        else if (totalCompatibility > 70 && totalCompatibility <= 80)
            mediaFileName = "media8.mp3";
        else if (totalCompatibility > 80 && totalCompatibility <= 90)
            mediaFileName = "media9.mp3";
        else if (totalCompatibility > 90 && totalCompatibility <= 100)
            mediaFileName = "media10.mp3";

        playMedia();
    }

    /**
     * Resets the bar to 0 with a full secondary track on a 0 to 100 scale, applies the drawable,
     * then starts a thread running ImageResultSmileProgressRunner with this activity. The other
     * three animate methods follow the same steps for their own bars.
     */
    public void animateSmileBar(Drawable drawable) {
        smileBar.setProgress(0);

        smileBar.setSecondaryProgress(100);
        smileBar.setMax(100);
        smileBar.setProgressDrawable(drawable);
        Thread t1 = new Thread(new ImageResultSmileProgressRunner(this));
        t1.start();
    }

    public void animateLeftEyeBar(Drawable drawable) {
        leftEyeBar.setProgress(0);

        leftEyeBar.setSecondaryProgress(100);
        leftEyeBar.setMax(100);
        leftEyeBar.setProgressDrawable(drawable);
        Thread t1 = new Thread(new ImageResultLeftEyeProgressRunner(this));
        t1.start();
    }

    public void animateRightEyeBar(Drawable drawable) {
        rightEyeBar.setProgress(0);

        rightEyeBar.setSecondaryProgress(100);
        rightEyeBar.setMax(100);
        rightEyeBar.setProgressDrawable(drawable);
        Thread t1 = new Thread(new ImageResultRightEyeProgressRunner(this));
        t1.start();
    }

    public void animateTotalBar(Drawable drawable) {
        totalBar.setProgress(0);

        totalBar.setSecondaryProgress(100);
        totalBar.setMax(100);
        totalBar.setProgressDrawable(drawable);
        Thread t1 = new Thread(new ImageResultTotalProgressRunner(this));
        t1.start();
    }
    /**
     * Makes the image square, with a side of a quarter of the screen width; a 1080-pixel-wide
     * display gives 270 by 270.
     */
    public void setImageSize(CircleImageView imageView) {


        int height = (display.getWidth()) / 4;
        imageView.getLayoutParams().height = height;
        imageView.getLayoutParams().width = height;
        imageView.requestLayout();
    }

    /**
     * Requires extras on the intent and both image byte arrays, because getExtras is dereferenced
     * and each array's length is read. decodeByteArray gives null for bytes it cannot decode,
     * which leaves that image view empty.
     */
    public void bindViews() {
        fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/fontone.ttf");
        Bundle b = getIntent().getExtras();
        ownName = b.getString("ownname");
        partnerName = b.getString("partnername");

        smileScore = getIntent().getIntExtra("compatiblesmile", 0);
        leftEyeScore = getIntent().getIntExtra("compatiblelefteye", 0);
        rightEyeScore = getIntent().getIntExtra("compatiblerighteye", 0);

        totalCompatibility = getIntent().getIntExtra("totalcompatibility", 0);
        byte[] byteArray = getIntent().getByteArrayExtra("ownimage");
        byte[] byteArray2 = getIntent().getByteArrayExtra("partnerimage");
        final Bitmap myImage = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        final Bitmap myImage2 = BitmapFactory.decodeByteArray(byteArray2, 0, byteArray2.length);
        tryAgainButton = findViewById(R.id.btn_tryagain);

        shareButton = findViewById(R.id.btn_share);
        frameLayout = findViewById(R.id.framelayout);
        resultText = findViewById(R.id.txtresult);
        ownNameText = findViewById(R.id.txtownname);
        partnerNameText = findViewById(R.id.txtpartnername);
        totalText = findViewById(R.id.totalper);
        smileText = findViewById(R.id.txtsmile);
        leftEyeText = findViewById(R.id.txtlefteye);
        rightEyeText = findViewById(R.id.txtrighteye);

        smileBar = findViewById(R.id.prsmile);
        totalBar = findViewById(R.id.prtotal);
        leftEyeBar = findViewById(R.id.prlefteye);
        rightEyeBar = findViewById(R.id.prrighteye);
        yourImage = findViewById(R.id.your_image);
        partnerImage = findViewById(R.id.partner_image);


        setImageSize(yourImage);
        setImageSize(partnerImage);
        yourImage.setImageBitmap(myImage);
        partnerImage.setImageBitmap(myImage2);
        ownNameText.setText(ownName);

        partnerNameText.setText(partnerName);
        ownNameText.setTypeface(fontTypeface);
        partnerNameText.setTypeface(fontTypeface);
        Resources res = getResources();
        // Four separate drawable instances are loaded so that each bar draws its progress on its
        // own drawable.
        Drawable drawable = res.getDrawable(R.drawable.circular);
        Drawable drawable2 = res.getDrawable(R.drawable.circular);
        Drawable drawable3 = res.getDrawable(R.drawable.circular);
        Drawable drawable4 = res.getDrawable(R.drawable.circular);
        animateSmileBar(drawable);
        animateLeftEyeBar(drawable2);
        animateRightEyeBar(drawable3);
        animateTotalBar(drawable4);
        // A new Handler created here posts ImageResultInitTask to the main thread 3500 ms after
        // the views are bound.
        new Handler().postDelayed(new ImageResultInitTask(this),
                3500);

        // Each listener gets this activity and reaches its state through the public fields and
        // static helpers above.
        shareButton.setOnClickListener(new ImageResultClickListener(this));


        tryAgainButton.setOnClickListener(new ImageResultAdClickListener(this));


    }

}
