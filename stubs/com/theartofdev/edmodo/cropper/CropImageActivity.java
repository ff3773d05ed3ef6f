/*
 * Replacement for the image cropper library (served in no version): a small working cropper with
 * only the members this app calls.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the image from CROP_IMAGE_EXTRA_SOURCE, or asks another app for one when there is none,
 * under title D with a crop button titled U. The button writes the image, scaled to fit I x J when
 * K is RESIZE_INSIDE, to a file in the cache and returns it as CROP_IMAGE_EXTRA_RESULT. Back
 * cancels.
 */
public class CropImageActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int PICK_IMAGE_REQUEST = 200;

    public CropImageOptions options;
    public Bitmap bitmap;
    public ImageView imageView;
    public Button cropButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        bundle.setClassLoader(CropImageOptions.class.getClassLoader());
        options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        Uri source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(this);
        imageView.setAdjustViewBounds(true);
        cropButton = new Button(this);
        cropButton.setText(options.cropMenuCropButtonTitle);
        cropButton.setCompoundDrawablesWithIntrinsicBounds(options.cropMenuCropButtonIcon, 0, 0, 0);
        cropButton.setEnabled(false);
        cropButton.setOnClickListener(this);
        layout.addView(cropButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        setTitle(options.activityTitle);

        if (source == null) {
            // The library offers a chooser of camera and gallery apps here; this stub asks only
            // for ACTION_GET_CONTENT.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE_REQUEST);
        } else {
            show(source);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            show(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    public void show(Uri source) {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        imageView.setImageBitmap(bitmap);
        cropButton.setEnabled(true);
    }

    @Override
    public void onClick(View view) {
        // This stub writes the whole image, changed only by the RESIZE_INSIDE scaling, whereas the
        // library's cropper lets the user move a crop window and writes just the area inside it.
        Bitmap output = bitmap;
        int width = options.outputRequestWidth;
        int height = options.outputRequestHeight;
        if (options.outputRequestSizeOptions == CropImageView.RequestSizeOptions.RESIZE_INSIDE
                && width > 0 && height > 0 && (bitmap.getWidth() > width || bitmap.getHeight() > height)) {
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            output = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File file = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            output.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(Uri.fromFile(file)));
        setResult(RESULT_OK, result);
        finish();
    }
}
