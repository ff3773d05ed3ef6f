/*
 * Robolectric tests for the fingerprint meter, where both prints must be scanned before calculate
 * opens the result with a score from 40 to 100. They also cover leaving through a loaded
 * interstitial ad by the home arrow or the back key, and back on the privacy screen.
 */
package com.example.lovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The Fingerprint meter, and leaving a meter through the interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Dispatches a single touch at view point (5, 5), with its down time and event time both set
     * to the current uptime.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    @Test
    public void scannedPrintsOpenTheResult() {
        FingerprintActivity meter = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        meter.nameEditText.setText("Ann");
        meter.partnerNameEditText.setText("Bob");

        // Calculate before any scan is refused with a toast and starts nothing.
        meter.calculateButton.performClick();
        assertEquals("PLease Scan your Finger Print or Partner's Finger Print", ShadowToast.getTextOfLatestToast());
        assertNull(Flow.next(meter));

        // Own print: held past the long-press time and released, vibrating while held.
        touch(meter.fingerprintImage, MotionEvent.ACTION_DOWN);
        assertTrue(shadowOf(meter.vibrator).isVibrating());
        // busy is set while the finger is still down; the release then stops the vibration, starts
        // the animation and clears busy.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(meter.busy);
        touch(meter.fingerprintImage, MotionEvent.ACTION_UP);
        assertFalse(shadowOf(meter.vibrator).isVibrating());
        assertTrue(meter.animating);
        assertFalse(meter.busy);
        // Partner's print: a long press ticks after 2 s.
        meter.partnerFingerprintImage.performLongClick();
        // busy stays set until the 2 s tick, after which calculated holds.
        assertTrue(meter.busy);
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(meter.calculated);

        meter.calculateButton.performClick();
        Intent result = Flow.next(meter);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        int score = result.getIntExtra("result", 0);
        // The exact score is not fixed by this test; only its range and its echo in the couple
        // text are checked.
        assertTrue(String.valueOf(score), score >= 40 && score <= 100);
        // The names appear in lower case in the couple text.
        assertEquals("ann + bob = " + score + "%", result.getStringExtra("couple"));

        // A tap (press and quick release) clears the scan again.
        touch(meter.fingerprintImage, MotionEvent.ACTION_DOWN);
        touch(meter.fingerprintImage, MotionEvent.ACTION_UP);
        // Idling lets the tap's posted work clear the animation before calculate is tried again.
        ShadowLooper.idleMainLooper();
        assertFalse(meter.animating);
        meter.calculateButton.performClick();
        assertNull(Flow.next(meter));
    }

    @Test
    public void homeArrowAndBackKeyLeaveThroughTheInterstitial() {
        FingerprintActivity meter = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        assertTrue(meter.interstitialAd.isLoaded());
        shadowOf(meter).clickMenuItem(android.R.id.home);
        // The loaded ad was shown; its close listener finished the screen, and the next ad is
        // requested.
        assertTrue(meter.isFinishing());
        assertTrue(meter.interstitialAd.isLoaded());

        // Other keys are left to the system; back shows the ad as the arrow does.
        meter = Robolectric.buildActivity(FingerprintActivity.class).setup().get();
        // onKeyDown returns false for a key the meter leaves to the system, and the screen stays
        // open.
        assertFalse(meter.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(meter.isFinishing());
        assertTrue(meter.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(meter.isFinishing());
        // The listener set on the ad is the handler class from app.handlers whose close callback
        // finished the screen.
        assertTrue(meter.interstitialAd.internalAd.adListener instanceof app.handlers.FingerprintAdListener);
    }

    @Test
    public void privacyShowsItsTextsAndBackFinishes() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // Each of these privacy text views must be shown and hold some text.
        int[] texts = {peopleapps.com.lovemeter.R.id.privacy2, peopleapps.com.lovemeter.R.id.privacy4,
            peopleapps.com.lovemeter.R.id.privacy6, peopleapps.com.lovemeter.R.id.privacy8,
            peopleapps.com.lovemeter.R.id.privacy10, peopleapps.com.lovemeter.R.id.privacy14,
            peopleapps.com.lovemeter.R.id.privacy16, peopleapps.com.lovemeter.R.id.privacy18,
            peopleapps.com.lovemeter.R.id.privacy20, peopleapps.com.lovemeter.R.id.privacy22,
            peopleapps.com.lovemeter.R.id.privacy24};
        for (int id : texts) {
            android.widget.TextView text = privacy.findViewById(id);
            assertTrue(text.isShown() && text.getText().length() > 0);
        }
        // Back finishes the privacy screen, and its ad helper still reports a loaded ad
        // afterwards.
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
        assertTrue(privacy.adHelper.isLoaded());
    }
}
