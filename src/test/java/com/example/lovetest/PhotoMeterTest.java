/*
 * Drives the photo compatibility flow under Robolectric with native graphics, so bitmaps drawn by
 * face() keep real pixels that the stub face detector can measure. Each scan test builds a
 * synthetic face, saves it as a lossless PNG, taps an image view and walks the cropper round trip
 * in pickPhoto before reading the scores the screen shows. The result-screen tests skip the picker
 * and build ImageresultActivity straight from an intent made by result(). The DeviceImagesMedia
 * shadow, named in @Config, replaces MediaStore's bitmap loading for every test in the class.
 */
package com.example.lovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The Photo meter, its cropper and its result screen, with bitmaps that hold pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PhotoMeterTest.DeviceImagesMedia.class)
public class PhotoMeterTest {

    /**
     * Robolectric's own MediaStore.Images.Media.getBitmap returns a blank bitmap; this one decodes
     * the stream, as a device does.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class DeviceImagesMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // Each call opens a fresh stream and try-with-resources closes it; a stream that
            // BitmapFactory cannot decode gives null rather than an exception.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @After
    public void tearDown() {
        // Glide keeps one process-wide instance; tearing it down after each test stops an instance
        // bound to an earlier test's application from serving the next one.
        Glide.tearDown();
    }

    /** A 60 x 60 white photo with a 40 x 40 "face": two grey upper quarters over a grey lower half. */
    private static Bitmap face(int upperLeft, int upperRight, int lower) {
        // The detector stub counts every pixel that differs from the top-left one as face, so the
        // border must stay exactly white; the box here spans x and y 10 to 49, and (10 + 49 + 1) /
        // 2 splits it at 30 into the three regions drawn below.
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // Only lower is checked: white there leaves the whole photo white whatever the upper
        // colours are, which is how the blank test gets a uniform image.
        if (lower != Color.WHITE) {
            Canvas canvas = new Canvas(bitmap);
            canvas.clipRect(10, 10, 30, 30);
            canvas.drawColor(upperLeft);
            // A new Canvas each time starts with a full clip, because clipRect intersects with the
            // current clip; reusing one canvas would intersect the touching but disjoint quarters
            // into an empty area and draw nothing after the first.
            canvas = new Canvas(bitmap);
            canvas.clipRect(30, 10, 50, 30);
            canvas.drawColor(upperRight);
            canvas = new Canvas(bitmap);
            canvas.clipRect(10, 30, 50, 50);
            canvas.drawColor(lower);
        }
        return bitmap;
    }

    private static Uri photoFile(Bitmap bitmap, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless at any quality, so every pixel, including the exact white the
            // detector compares against, survives the round trip through the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file: Uri, which the cropper later opens through the content resolver.
        return Uri.fromFile(file);
    }

    /** Taps a photo, picks the image in the cropper and crops it, and hands the result back. */
    private static void pickPhoto(ImageActivity screen, View photo, Uri image) {
        // The tap is expected to start the cropper for a result; given no source image, the
        // cropper asks for ACTION_GET_CONTENT, as the assertion below checks.
        photo.performClick();
        Intent crop = Flow.next(screen);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        Intent pick = Flow.next(cropper);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Feeding the picked image back runs the cropper's onActivityResult, which decodes it and
        // enables the crop button; without this step the button stays disabled and the cropper has
        // no bitmap to write.
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The title comes from the options the screen put in the bundle, so this confirms they
        // reached the cropper.
        assertEquals("Crop Image", cropper.getTitle().toString());
        cropper.cropButton.performClick();
        assertTrue(cropper.isFinishing());
        // Passing the original crop intent lets Robolectric match the result to the request code
        // the screen used, so the screen's onActivityResult sees the cropper's own result code and
        // intent.
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void twoScannedPhotosOpenTheResultWithTheirScores() throws Exception {
        ImageActivity screen = Robolectric.buildActivity(ImageActivity.class).setup().get();
        screen.ownNameEditText.setText("Ann");
        screen.partnerNameEditText.setText("Bob");
        // Brightness 0x80 reads 51 %, 0x40 26 %, 0xC0 76 %, 0x20 13 %, 0xA0 63 % and 0x60 38 %.
        pickPhoto(screen, screen.ownImage, photoFile(face(0xFF808080, 0xFF404040, 0xFFC0C0C0), "own"));
        pickPhoto(screen, screen.partnerImage, photoFile(face(0xFF202020, 0xFFA0A0A0, 0xFF606060), "partner"));
        // The detector splits the face box at x = 30 and y = 30, so the lower half gives the smile
        // and the upper quarters the eyes; 0xC0 averages 576 / 765, about 0.753, shown as 76. The
        // eye labels carry a second space before % and the smile labels do not; the assertions pin
        // that spacing.
        assertEquals(" 76 %", text(screen.ownSmileText));
        assertEquals(" 51  %", text(screen.ownLeftEyeText));
        assertEquals(" 26 %", text(screen.ownRightEyeText));
        assertEquals(" 38 %", text(screen.partnerSmileText));
        assertEquals(" 13  %", text(screen.partnerLeftEyeText));
        assertEquals(" 63 %", text(screen.partnerRightEyeText));
        // Both flags must be set before calculate opens the result; the blank-photo test shows
        // that a failed scan leaves its flag false.
        assertTrue(screen.ownPicked && screen.partnerPicked);
        assertTrue(screen.ownImage.getDrawable() != null);

        screen.calculateButton.performClick();
        Intent result = Flow.next(screen);
        assertEquals(ImageresultActivity.class.getName(), result.getComponent().getClassName());
        // 38 of 76, 13 of 51 and 26 of 63 (the smaller as a percentage of the larger), then the mean.
        assertEquals(50, result.getIntExtra("compatiblesmile", 0));
        // 13 × 100 / 51 is 25.49 and 26 × 100 / 63 is 41.27, both truncated; the mean (50 + 25 +
        // 41) / 3 = 38.67 also truncates, to 38.
        assertEquals(25, result.getIntExtra("compatiblelefteye", 0));
        assertEquals(41, result.getIntExtra("compatiblerighteye", 0));
        assertEquals(38, result.getIntExtra("totalcompatibility", 0));
        assertEquals("Ann", result.getStringExtra("ownname"));
        // The images travel in the intent as bytes, not as a Uri.
        assertTrue(result.getByteArrayExtra("partnerimage").length > 0);
    }

    @Test
    public void aUniformPhotoFindsNothingAndIsNotPicked() throws Exception {
        ImageActivity screen = Robolectric.buildActivity(ImageActivity.class).setup().get();
        screen.ownNameEditText.setText("Ann");
        screen.partnerNameEditText.setText("Bob");
        // With a white lower part face() leaves the photo uniform, so the detector's box stays
        // empty and it finds no face.
        pickPhoto(screen, screen.ownImage, photoFile(face(Color.WHITE, Color.WHITE, Color.WHITE), "blank"));
        assertEquals("Scan Failed: Found nothing to scan!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.ownPicked);
        // The smile label keeps its empty text, so nothing from the failed scan is shown.
        assertEquals("", text(screen.ownSmileText));

        pickPhoto(screen, screen.partnerImage, photoFile(face(0xFF202020, 0xFFA0A0A0, 0xFF606060), "partner"));
        screen.calculateButton.performClick();
        // A scanned partner alone is not enough: calculate needs both photos and starts no
        // activity while one is missing.
        assertEquals("Please choose Image", ShadowToast.getTextOfLatestToast());
        assertNull(Flow.next(screen));
    }

    private static ImageresultActivity result(int smile, int leftEye, int rightEye, int total) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Both image extras get the same PNG bytes and the scores arrive as plain ints, so these
        // tests reach the result screen without any scan.
        face(0xFF808080, 0xFF404040, 0xFFC0C0C0).compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent intent = new Intent().putExtra("ownimage", png.toByteArray()).putExtra("partnerimage", png.toByteArray())
                .putExtra("ownname", "Ann").putExtra("partnername", "Bob").putExtra("compatiblesmile", smile)
                .putExtra("compatiblelefteye", leftEye).putExtra("compatiblerighteye", rightEye)
                .putExtra("totalcompatibility", total);
        return Robolectric.buildActivity(ImageresultActivity.class, intent).setup().get();
    }

    @Test
    public void resultBarsCountToTheScoresThenTheTextAndSound() throws Exception {
        Flow.playableSounds();
        final ImageresultActivity screen = result(50, 25, 41, 38);
        // The bars count up over time, so this waits until each reaches its target instead of
        // checking at once.
        Flow.until(() -> screen.smileBar.getProgress() == 50 && screen.leftEyeBar.getProgress() == 25
                && screen.rightEyeBar.getProgress() == 41 && screen.totalBar.getProgress() == 38);
        assertEquals("50%", text(screen.smileText));
        assertEquals("25%", text(screen.leftEyeText));
        assertEquals("41%", text(screen.rightEyeText));
        assertEquals("38%", text(screen.totalText));
        assertTrue(screen.yourImage.getDrawable() != null);

        // The sentence and the sound appear only after the main looper's clock moves on; 3.5 s is
        // enough here, and both names come out upper-cased.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals("Hi!!  \"ANN\" your Love Percentage with \"BOB\" is 38%", text(screen.resultText));
        // A total of 38 selects media4.wav.
        assertEquals("media4.wav", screen.mediaFileName);
        assertTrue(Flow.playing(screen.mediaPlayer));

        screen.tryAgainButton.performClick();
        // Try again goes back to ImageActivity and finishes this screen, so it is not left on the
        // back stack.
        assertEquals(ImageActivity.class.getName(), Flow.nextScreen(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareWaitsForTheGrantAndNeedsAWrittenSnapshot() throws Exception {
        ImageresultActivity screen = result(50, 25, 41, 38);
        String[] asked = Flow.denyThenGrantUnwritable(screen, screen.shareButton);
        // Once the folder can be made, a grant shares the snapshot.
        screen.onRequestPermissionsResult(10, asked,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The started intent wraps the send intent under EXTRA_INTENT, as a chooser does; the
        // request code 10 and both grants answer the permissions the screen asked for.
        Intent send = Flow.next(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("peopleapps.com.lovemeter.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // The snapshot file is written before sharing, so a zero length would mean nothing was
        // saved.
        assertTrue(screen.shareFile.length() > 0);
    }

    @Test
    public void soundBandsCloseAtTheTopAndSkipOutsideZeroToHundred() {
        ImageresultActivity screen = result(0, 0, 0, 10);
        screen.selectMediaFile();
        // A total of 10 still falls in the first band and 11 in the second, so each band includes
        // its upper bound.
        assertEquals("media1.mp3", screen.mediaFileName);
        // The field is set directly and selectMediaFile run again, without rebuilding the screen.
        screen.totalCompatibility = 11;
        screen.selectMediaFile();
        assertEquals("media2.wav", screen.mediaFileName);
        // Totals of 0 and 101 lie outside every band and leave mediaFileName empty rather than
        // picking a default sound.
        for (int outside : new int[] {0, 101}) {
            ImageresultActivity none = result(0, 0, 0, outside);
            none.selectMediaFile();
            assertEquals("", none.mediaFileName);
        }
    }
}
