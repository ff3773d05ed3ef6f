/*
 * Robolectric tests for the birth-date meter: picked dates fill the text fields, and calculate
 * opens the result with a digit-sum score or refuses an invalid date with a toast. They also check
 * that the result screen picks its band, plays its sound, loads its images and shares a snapshot
 * only once storage is both granted and writable.
 */
package com.example.lovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The Birthdate meter and its result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BirthMeterTest {

    /**
     * Computed once when the class loads, so the last valid year follows the calendar year the
     * tests run in.
     */
    private static final int LAST_YEAR = Calendar.getInstance().get(Calendar.YEAR) - 1;

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Opens the date dialog through the given button, sets the date and confirms it; months are
     * zero-based as in DatePickerDialog, so 2 means March. The looper is idled so the dialog's
     * callback writes the date before the caller reads it.
     */
    private static void pick(BirthActivity birth, int button, int year, int month, int day) {
        birth.findViewById(button).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static BirthresultActivity result(int score) {
        Intent intent = new Intent().putExtra("ownname", "Ann").putExtra("partnername", "Bob")
                .putExtra("result", score).putExtra("dob", "5-3-2000").putExtra("partnerdob", "12-12-1990");
        return Robolectric.buildActivity(BirthresultActivity.class, intent).setup().get();
    }

    @Test
    public void pickedDatesOpenTheResultWithTheDigitSumScore() {
        BirthActivity birth = Robolectric.buildActivity(BirthActivity.class).setup().get();
        birth.name.setText("Ann");
        birth.pname.setText("Bob");
        pick(birth, peopleapps.com.lovemeter.R.id.btn_yourdob, 2000, 2, 5);
        pick(birth, peopleapps.com.lovemeter.R.id.btn_partnerdob, 1990, 11, 12);
        // The field shows day-month-year without zero padding, with the month moved back to
        // one-based: (2000, 2, 5) becomes 5-3-2000.
        assertEquals("5-3-2000", birth.yourdobtxt.getText().toString());
        assertEquals("12-12-1990", birth.partnerdobtxt.getText().toString());

        // 5+3+2 = 10 and 1+2+1+2+1+9+9 = 25: 10 * 100 / 25 = 40, the same on a second press.
        for (int press = 0; press < 2; press++) {
            birth.calculate.performClick();
            // Each call pops the started intent off the queue, so each press is checked on its
            // own.
            Intent intent = Flow.next(birth);
            assertEquals(BirthresultActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(40, intent.getIntExtra("result", 0));
            assertEquals("Ann", intent.getStringExtra("ownname"));
            assertEquals("12-12-1990", intent.getStringExtra("partnerdob"));
        }

        // A year out of range, and a date with more typed after it.
        for (String invalid : new String[] {"1-1-" + (LAST_YEAR + 1), "12-12-1990x"}) {
            // Reset so the check below sees this pass's toast and not an earlier one.
            ShadowToast.reset();
            // Only the partner field is overwritten; the own date stays valid, so the refusal
            // comes from this value alone.
            birth.partnerdobtxt.setText(invalid);
            birth.calculate.performClick();
            assertEquals("Invalid Birthday!", ShadowToast.getTextOfLatestToast());
            assertNull(Flow.next(birth));
        }
    }

    @Test
    public void datesMustBeStrictAndFrom1900ToLastYear() {
        // Both bounds are inclusive: the first day of 1900 and the last day of last year pass, and
        // one day beyond either fails.
        assertTrue(BirthActivity.isValidDate("01-01-1900"));
        assertTrue(BirthActivity.isValidDate("31-12-" + LAST_YEAR));
        assertFalse(BirthActivity.isValidDate("31-12-1899"));
        assertFalse(BirthActivity.isValidDate("01-01-" + (LAST_YEAR + 1)));
        assertFalse(BirthActivity.isValidDate("30-02-2000"));
        assertFalse(BirthActivity.isValidDate("2000-01-01"));
        assertFalse(BirthActivity.isValidDate(""));
    }

    @Test
    public void resultShowsTheBandAndSharesTheSnapshot() throws Exception {
        // Lets the shadow media player accept the sound file, so playback can reach the started
        // state.
        Flow.playableSounds();
        final BirthresultActivity screen = result(40);
        assertEquals("Ann", screen.txtname.getText().toString());
        assertEquals("5-3-2000", screen.txtdob.getText().toString());
        assertEquals("Bob", screen.txtpartnername.getText().toString());
        assertEquals("12-12-1990", screen.txtpartnerdob.getText().toString());

        // Advances the main looper's clock by 2.5 s so that work posted with a delay up to then
        // runs; the band fields are checked only after that.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals("birthday40", screen.levelKey);
        assertEquals("img4", screen.img_name);
        assertEquals("media4.wav", screen.media_file);
        assertTrue(Flow.playing(screen.mediaPlayer));
        assertEquals("40%", screen.txtpercentage.getText().toString());
        assertTrue(screen.txtresult.getText().toString().endsWith("Love Percentage with \"BOB\" is 40%"));
        // The images load off the main thread, so the looper is pumped until both views have
        // drawables.
        Flow.until(() -> screen.lovedr.getDrawable() != null && screen.lovedrback.getDrawable() != null);

        // Two permissions are asked for; a denial and then an unwritable Download location both
        // end without a share.
        assertEquals(2, Flow.denyThenGrantUnwritable(screen, screen.share).length);

        // With the grant made through the shadow application, the next tap asks for nothing and
        // writes the snapshot.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.share.performClick();
        Intent chooser = Flow.next(screen);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content URI under the app's file provider authority.
        assertEquals("peopleapps.com.lovemeter.provider", stream.getAuthority());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Download"), screen.file.getParentFile());
        assertTrue(screen.file.length() > 0);

        screen.tryagain.performClick();
        assertEquals(BirthActivity.class.getName(), Flow.nextScreen(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bandsCloseAtTheTopAndSkipOutsideZeroToHundred() {
        // Each chooseLevel call works from the current percentage field, so the test changes the
        // field between calls.
        BirthresultActivity screen = result(10);
        screen.chooseLevel();
        // 10 is the top of the first band, so it keys birthday10 and not birthday20.
        assertEquals("birthday10", screen.levelKey);
        screen.percentage = 11;
        screen.chooseLevel();
        assertEquals("media2.wav", screen.media_file);
        // 0 and 101 match no band, so each call leaves the earlier fields in place: img2 and
        // birthday20 remain from 11.
        screen.percentage = 0;
        screen.chooseLevel();
        assertEquals("img2", screen.img_name);
        screen.percentage = 101;
        screen.chooseLevel();
        assertEquals("birthday20", screen.levelKey);
    }
}
