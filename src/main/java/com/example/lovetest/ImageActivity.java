/*
 * Runs the photo meter screen: each face slot is filled by cropping a picked image, running face
 * detection on it, and writing smile and eye-open percentages into that slot's text views. Taps on
 * the two photos and the calculate button go to handler objects that receive this activity.
 * startCrop launches the cropper with request code 203, and onActivityResult decodes the crop,
 * stores it in the slot named by pickTarget and calls detectFaces. computeScores then parses the
 * six texts back into numbers and compares each own value with the partner's. openResult sends
 * both photos as PNG bytes, plus the scores, to ImageresultActivity. The face detector is built
 * once in onCreate and must exist before any crop result arrives.
 */
package com.example.lovetest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.handlers.FirstImageTabListener;
import app.handlers.ImageAdListener;
import app.handlers.ImageLoadListener;
import app.handlers.SecondImageTabListener;
import app.handlers.SubmitClickListener;

import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.face.internal.client.NativeFaceDetector;
import com.google.android.gms.vision.face.internal.client.zzf;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import peopleapps.com.lovemeter.R;

public class ImageActivity extends AppCompatActivity {

    /**
     * Names the slot a crop result fills: 1 is the own photo and 2 the partner's. Any other value,
     * such as the starting 0, fills no bitmap and resets no flag, though detection still runs and
     * writes to the target texts.
     */
    public int pickTarget = 0;

    public EditText ownNameEditText;
    public EditText partnerNameEditText;
    public Button calculateButton;
    public TextView ownSmileText;
    public TextView ownLeftEyeText;
    public TextView ownRightEyeText;
    public TextView partnerSmileText;
    public TextView partnerLeftEyeText;
    public TextView partnerRightEyeText;
    /**
     * Set by computeScores; each holds a 0..100 ratio between the own and partner values.
     */
    public int smileScore = 0;
    public int leftEyeScore = 0;
    public int rightEyeScore = 0;
    /**
     * The integer mean of the three ratios, also set by computeScores.
     */
    public int totalCompatibility;

    public CircleImageView ownImage;
    public CircleImageView partnerImage;
    public CircleImageView cropPreview;

    /**
     * Set when a crop result fills a slot, and cleared again by detectFaces when no face is found
     * or detection cannot run.
     */
    public boolean ownPicked = false;
    public boolean partnerPicked = false;

    public InterstitialAd interstitialAd;

    // ML stuff
    public FaceDetector faceDetector;
    /**
     * openResult compresses both this and partnerFaceBitmap, so each must be set before the
     * calculate path reaches it.
     */
    public Bitmap ownFaceBitmap;
    public Bitmap pickedBitmap;
    public Bitmap partnerFaceBitmap;
    /**
     * A copy of the last picked bitmap, with face boxes and labels drawn on it.
     */
    public Bitmap annotatedBitmap;
    /**
     * detectFaces writes into whatever views it is given; onActivityResult passes these three.
     */
    public TextView targetSmileText;
    public TextView targetLeftEyeText;
    public TextView targetRightEyeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemecompat);
        setContentView(R.layout.activity_image);
        // The up arrow shows in the action bar, and its android.R.id.home item is routed to exit
        // in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // GUI stuff
        loadBackground();
        initViews();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        loadInterstitial();

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // ML stuff
        Context applicationContext = getApplicationContext();
        // With landmarkType 1, neither check below is triggered, so validation passes for these
        // values; the checks matter only if these settings change.
        zzf detectorOptions = new zzf();
        detectorOptions.mode = 0;
        detectorOptions.landmarkType = 1;
        detectorOptions.classificationType = 1;
        detectorOptions.prominentFaceOnly = false;
        detectorOptions.trackingEnabled = false;
        detectorOptions.proportionalMinFaceSize = -1.0F;
        // Reject option combinations the detector does not support
        boolean validOptions;
        // Contour landmarks (landmarkType == 2) require mode == 2, and contour cannot be combined
        // with classification (classificationType == 1). Either mismatch throws before the
        // detector is built.
        if (detectorOptions.mode != 2 && detectorOptions.landmarkType == 2) {
            Log.e("FaceDetector", "Contour is not supported for non-SELFIE mode.");
            validOptions = false;
        } else {
            validOptions = true;
        }
        if (detectorOptions.landmarkType == 2 && detectorOptions.classificationType == 1) {
            Log.e("FaceDetector", "Classification is not supported with contour.");
            validOptions = false;
        }
        if (!validOptions) {
            throw new IllegalArgumentException("Invalid build options");
        }
        // The native detector gets the application context rather than the activity. The wrapper
        // is kept for detectFaces, which reads its nativeDetector handle before each scan.
        NativeFaceDetector nativeDetector = new NativeFaceDetector(applicationContext, detectorOptions);
        faceDetector = new FaceDetector(nativeDetector, null);


    }

    public void loadBackground() {
        ImageView imageView = findViewById(R.id.ecgview);
        // The background is looked up by resource name through drawableId, not through a generated
        // R constant.
        RequestBuilder<Drawable> request = Glide.with(this).load(drawableId("backecg"));
        request.thumbnail(0.8f);
        request.listener(new ImageLoadListener(this));
        request.into(imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * Get Resource by Resource Name
     */
    public int drawableId(String resoutceName) {
        // getIdentifier returns 0 when no drawable has that name.
        return getResources().getIdentifier(resoutceName, "drawable", getPackageName());
    }

    public void initViews() {
        ownNameEditText = findViewById(R.id.yourname);
        partnerNameEditText = findViewById(R.id.partnername);

        calculateButton = findViewById(R.id.btn_calculate);

        ownSmileText = findViewById(R.id.txtownsmile);
        ownLeftEyeText = findViewById(R.id.txtownlefteye);
        ownRightEyeText = findViewById(R.id.txtownrighteye);
        partnerSmileText = findViewById(R.id.txtpartnersmile);
        partnerLeftEyeText = findViewById(R.id.txtpartnerlefteye);
        partnerRightEyeText = findViewById(R.id.txtpartnerrighteye);
        ownImage = findViewById(R.id.your_image);
        partnerImage = findViewById(R.id.partner_image);

        // Each photo has its own listener class, so the slot a tap picks is fixed by which view
        // was tapped.
        ownImage.setOnClickListener(new FirstImageTabListener(this));
        partnerImage.setOnClickListener(new SecondImageTabListener(this));
        calculateButton.setOnClickListener(new SubmitClickListener(this));

        // set font
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/fontone.ttf");
        ownNameEditText.setTypeface(myTypeface);
        partnerNameEditText.setTypeface(myTypeface);

        Spanned title = Html.fromHtml("<font color=\"#FFFFFF\">Photo Meter</font>");
        getSupportActionBar().setTitle(title);
    }

    /**
     * The result is y as a percentage of x, using integer division. With x = 80 and y = 60 it
     * gives 75. Two zeros are equal, so x = 0 (and then y = 0) gives 100.
     */
    public int percentage(int x, int y) {
        return x == 0 ? 100 : y * 100 / x;
    }

    public void computeScores() {
        // Texts written by detectFaces look like " 85 %". Removing " %" and then every space
        // leaves "85". The eye texts use two spaces before %, so " 70  %" becomes " 70 " after the
        // first replace and "70" after the second.
        int ownSmileScore = Integer.parseInt(ownSmileText.getText().toString().replace(" %", "").replace(" ", ""));
        int ownLeftEyeScore = Integer.parseInt(ownLeftEyeText.getText().toString().replace(" %", "").replace(" ", ""));
        int ownRightEyeScore = Integer.parseInt(ownRightEyeText.getText().toString().replace(" %", "").replace(" ", ""));
        int partnerSmileScore = Integer.parseInt(partnerSmileText.getText().toString().replace(" %", "").replace(" ", ""));
        int partnerLeftEyeScore = Integer.parseInt(partnerLeftEyeText.getText().toString().replace(" %", "").replace(" ", ""));
        int partnerRightEyeScore = Integer.parseInt(partnerRightEyeText.getText().toString().replace(" %", "").replace(" ", ""));

        // The larger score is always used as the divisor, so each ratio stays within 0..100.
        smileScore = (ownSmileScore >= partnerSmileScore) ? percentage(ownSmileScore, partnerSmileScore) : percentage(partnerSmileScore, ownSmileScore);
        // Same rule as the smile: own 60 and partner 80 take the second branch, giving
        // percentage(80, 60) = 75, while equal values always give 100.
        leftEyeScore = (ownLeftEyeScore >= partnerLeftEyeScore) ? percentage(ownLeftEyeScore, partnerLeftEyeScore) : percentage(partnerLeftEyeScore, ownLeftEyeScore);
        rightEyeScore = (ownRightEyeScore >= partnerRightEyeScore) ? percentage(ownRightEyeScore, partnerRightEyeScore) : percentage(partnerRightEyeScore, ownRightEyeScore);

        // Integer division truncates. Ratios 75, 100 and 50 sum to 225 and give 75, and 75, 100
        // and 51 give 226 / 3 = 75 as well.
        totalCompatibility = (smileScore + leftEyeScore + rightEyeScore) / 3;
        // The result screen opens only after all three ratios and the total are stored, since
        // openResult reads those fields.
        openResult();
    }

    public void openResult() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the bytes; both bitmaps
        // travel as byte arrays inside the intent.
        ownFaceBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] ownImage = stream.toByteArray();
        ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
        partnerFaceBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream2);
        byte[] partnerImage = stream2.toByteArray();

        Intent intent = new Intent(this, ImageresultActivity.class);
        intent.putExtra("ownimage", ownImage);
        intent.putExtra("partnerimage", partnerImage);
        // The names are read at the moment of submit, not when the photos were picked.
        intent.putExtra("ownname", ownNameEditText.getText().toString());
        intent.putExtra("partnername", partnerNameEditText.getText().toString());
        intent.putExtra("compatiblesmile", smileScore);
        intent.putExtra("compatiblelefteye", leftEyeScore);
        intent.putExtra("compatiblerighteye", rightEyeScore);
        intent.putExtra("totalcompatibility", totalCompatibility);
        this.startActivity(intent);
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

    /**
     * A loaded interstitial is shown with an ImageAdListener attached; otherwise the activity
     * finishes here. A new ad is requested either way.
     */
    public final void exit() {
        interstitialAd.setAdListener(new ImageAdListener(this));
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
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

    @Override
    public void onBackPressed() {
        exit();
    }

    public void startCrop() {
        // The options ask for an oval crop resized to fit inside 400 by 400 pixels, with
        // guidelines on and a tick icon on the Done button; validate checks them before launch.
        final CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.activityTitle = "Crop Image";
        options.cropShape = CropImageView.CropShape.OVAL;
        options.cropMenuCropButtonTitle = "Done";
        options.outputRequestWidth = 400;
        options.outputRequestHeight = 400;
        options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        options.cropMenuCropButtonIcon = R.drawable.tick;

        options.validate();

        // The cropper is started by class, with its extra keys filled in by hand. Request code 203
        // must match the check in onActivityResult.
        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        startActivityForResult(intent, 203);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed crop returns here, leaving the slot bitmaps, flags and texts as
        // they were.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 203) {
            // With a null intent, result is null and result.getUri() below throws
            // NullPointerException; only IOException is caught.
            CropImage.ActivityResult result = data != null ? data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            if (resultCode == RESULT_OK) {
                try {
                    // getBitmap decodes the whole cropped image from its content URI. An
                    // IOException skips the rest of the branch and shows a toast, so no slot or
                    // flag changes.
                    pickedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), result.getUri());
                    // Detection writes into the targetSmileText, targetLeftEyeText and
                    // targetRightEyeText fields, and the photo goes to cropPreview; the tapped
                    // photo's listener points all four at its own slot before the cropper starts.
                    cropPreview.setImageURI(result.getUri());
                    if (pickTarget == 1) {
                        // The same decoded bitmap fills whichever slot pickTarget names. The
                        // picked flag is set before detection, so detectFaces can reset it for a
                        // failed scan.
                        ownFaceBitmap = pickedBitmap;
                        ownPicked = true;
                    } else if (pickTarget == 2) {
                        partnerFaceBitmap = pickedBitmap;
                        partnerPicked = true;
                    }
                    detectFaces(pickedBitmap, targetSmileText, targetLeftEyeText, targetRightEyeText);
                } catch (IOException e) {
                    Toast.makeText(getApplicationContext(), "Could not load the image!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Face detection
     */
    public final void detectFaces(Bitmap bitmap, TextView smile, TextView leftEye, TextView rightEye) {
        // A null handle from the native detector is treated as the detector being unavailable,
        // and the pending pick is marked as not done.
        if (faceDetector.nativeDetector.getHandle() == null) {
            Toast.makeText(getApplicationContext(), "Could not set up the detector!", Toast.LENGTH_SHORT).show();
            if (pickTarget == 1) {
                ownPicked = false;
            } else if (pickTarget == 2) {
                partnerPicked = false;
            }
        } else if (bitmap != null) {
            // The copy has the source's size and pixel config, and the source is drawn onto it at
            // the origin. Detection runs on this copy before any box is drawn, so the boxes cannot
            // affect what is found.
            annotatedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            float scale = getResources().getDisplayMetrics().density;
            // Set up the paint with which to draw.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.GREEN);
            // The base size of 16 is scaled by screen density, so a density of 2.0 gives 32 px
            // text.
            int textSize = (int) (16 * scale);
            paint.setTextSize(textSize);
            paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6.0f);
            Canvas canvas = new Canvas(annotatedBitmap);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            // Wrap the annotated bitmap in a frame for the detector
            Frame frame = new Frame(null);
            int width = annotatedBitmap.getWidth();
            int height = annotatedBitmap.getHeight();
            frame.bitmap = annotatedBitmap;
            Frame.Metadata metadata = frame.metadata;
            metadata.width = width;
            metadata.height = height;
            if (frame.imageData == null && frame.bitmap == null) {
                throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
            }
            SparseArray<Face> faces = faceDetector.detect(frame);
            // All three texts are cleared first, so each scan replaces the earlier values; each
            // face found then appends its own value.
            smile.setText(null);
            leftEye.setText(null);
            rightEye.setText(null);
            int n = 0;
            while (n < faces.size()) {
                Face thisFace = faces.valueAt(n);
                canvas.drawRect(thisFace.getPosition().x,
                        thisFace.getPosition().y,
                        thisFace.getPosition().x + thisFace.getWidth(),
                        thisFace.getPosition().y + thisFace.getHeight(), paint);
                // The pre-increment both moves the loop on and numbers the labels from 1, so the
                // first face is labelled "Face 1" at its box's bottom-right corner.
                String text = "Face " + (++n);
                canvas.drawText(text, thisFace.getPosition().x + thisFace.getWidth(),
                        thisFace.getPosition().y + thisFace.getHeight(), paint);
                // set text on views
                smile.setText(smile.getText() + " " + (int) Math.ceil(thisFace.getIsSmilingProbability() * 100) + " %");
                leftEye.setText(leftEye.getText() + " " + (int) Math.ceil(thisFace.getIsLeftEyeOpenProbability() * 100) + "  %");
                rightEye.setText(rightEye.getText() + " " + (int) Math.ceil(thisFace.getIsRightEyeOpenProbability() * 100) + " %");
            }
            // With no face, the three texts stay empty after the clearing above and the pick for
            // the current slot is undone, though the slot bitmap itself is kept.
            if (faces.size() == 0) {
                Toast.makeText(getApplicationContext(), "Scan Failed: Found nothing to scan!", Toast.LENGTH_SHORT).show();
                if (pickTarget == 1) {
                    ownPicked = false;
                } else if (pickTarget == 2) {
                    partnerPicked = false;
                }
            }
        } else {
            // A null bitmap gets the same message and flag reset as an unavailable detector.
            Toast.makeText(getApplicationContext(), "Could not set up the detector!", Toast.LENGTH_SHORT).show();
            if (pickTarget == 1) {
                ownPicked = false;
            } else if (pickTarget == 2) {
                partnerPicked = false;
            }
        }
    }

    /**
     * Static wrapper, so code holding only the activity can request a new interstitial.
     */
    public static void refreshInterstitial(ImageActivity activity) {
        activity.loadInterstitial();
    }
}
