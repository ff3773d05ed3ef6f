/*
 * Robolectric tests for the name meter and its result screen: two names give a score from letter
 * counts folded to two digits. The result counts up to that score, then after a delay picks a band
 * with a message, image and sound, and shares text; scores of 0 and 101 get no band.
 */
package com.example.lovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The Name meter and the result screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NameMeterTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Opens the result screen directly from the score and couple extras, without going through the
     * meter.
     */
    private static ResultActivity result(int score, String couple) {
        Intent intent = new Intent().putExtra("result", score).putExtra("couple", couple);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    @Test
    public void twoNamesOpenTheResultWithTheirScore() {
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        details.name.setText("Ann");
        details.pname.setText("Bob");
        details.calculate.performClick();
        // "annlovesbob": a1 n2 l1 o2 v1 e1 s1 b2, then 3323, then 65.
        Intent intent = Flow.next(details);
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(65, intent.getIntExtra("result", 0));
        assertEquals("ann + bob = 65%", intent.getStringExtra("couple"));

        // With either name empty the calculation is refused with a toast.
        details.pname.setText("");
        details.calculate.performClick();
        assertEquals("PLease Enter Your Name or Partner's Name", ShadowToast.getTextOfLatestToast());
        assertNull(Flow.next(details));
    }

    @Test
    public void resultCountsUpThenShowsItsBand() throws Exception {
        Flow.playableSounds();
        final ResultActivity screen = result(11, "ann + bob = 11%");
        // The counter climbs on another thread, so the looper is pumped until both it and the
        // title reach 11.
        Flow.until(() -> screen.counter == 11 && "11%".equals(screen.titleView.getText().toString()));
        // The message stays hidden while only the count is shown.
        assertEquals(View.INVISIBLE, screen.messageView.getVisibility());

        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        // 11 falls in the second band, keyed ten, with image img2 and sound media2.wav.
        assertEquals("ten", screen.category);
        String message = screen.messageView.getText().toString();
        // The message is one of three for this band, so any of them is accepted.
        assertTrue(message, Arrays.asList("\" A tiny spark. \"", "\" It takes work. \"", "\" Maybe one day. \"").contains(message));
        // Names in the result line are upper-cased and quoted, unlike the lower-case couple text.
        assertEquals("Hi!!  \"ANN\" your Love Percentage with \"BOB\" is 11%", screen.resultView.getText().toString());
        assertEquals("img2", screen.imageName);
        assertEquals("media2.wav", screen.mediaFile);
        assertTrue(Flow.playing(screen.mediaPlayer));
        final android.widget.ImageView figure = screen.findViewById(peopleapps.com.lovemeter.R.id.imgfig);
        Flow.until(() -> figure.getDrawable() != null);

        screen.shareButton.performClick();
        Intent share = Flow.next(screen);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must start with the score, the couple text and selectedName, split by
        // line breaks.
        assertTrue(text, text.startsWith("My Love Percentage with my partner is 11% \n ann + bob = 11%\n" + screen.selectedName));

        screen.tryButton.performClick();
        assertEquals(MainActivity.class.getName(), Flow.nextScreen(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lettersAreCountedAndFoldedToTwoDigits() {
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        // Case-sensitive, in order of first appearance.
        assertEquals("1211111", details.letterCounts("ab", "b"));
        assertEquals("1111111", details.letterCounts("A", "a"));
        // Outer pairs first, a middle digit kept, a sum of 10 or more written out.
        assertEquals("663", details.reduceDigits("12345"));
        assertEquals("189", details.reduceDigits("999"));
        assertEquals("65", details.computeResult("ann", "bob"));
        // 1211111 -> 2321 -> 35.
        assertEquals("35", details.computeResult("ab", "b"));
    }

    @Test
    public void bandsCloseAtTheTopAndSkipOutsideZeroToHundred() {
        ResultActivity screen = result(10, "a + b = 10%");
        // loadMessages works from the percentage field, so the test can change that field without
        // building a new screen.
        screen.loadMessages();
        // 10 closes the first band, keyed zero, whose sound is an mp3 file.
        assertEquals("zero", screen.category);
        assertEquals("media1.mp3", screen.mediaFile);
        screen.percentage = 100;
        screen.loadMessages();
        assertEquals("img10", screen.imageName);
        assertEquals("ninety", screen.category);

        // Each score here gets a fresh screen, so nothing from an earlier band can remain, unlike
        // repeated calls on one screen.
        for (int outside : new int[] {0, 101}) {
            ResultActivity none = result(outside, "a + b = 0%");
            none.loadMessages();
            assertNull(none.category);
            assertEquals("", none.mediaFile);
            assertEquals(View.INVISIBLE, none.resultView.getVisibility());
        }
    }
}
