package com.example.lovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;

import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helpers: the screen an activity opened, sounds the host can "play", a share that storage
 * turns away, and waiting for work
 * that the app hands to other threads (bar counters, Glide).
 */
final class Flow {

    private Flow() {
    }

    static Intent next(Activity activity) {
        // Takes the next started intent; each call consumes one, and null means none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextScreen(Activity activity) {
        // Throws if nothing was started, since the component is read from a null intent.
        return next(activity).getComponent().getClassName();
    }

    /** Robolectric's player accepts any data source, as a device with a codec would. */
    static void playableSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    static boolean playing(android.media.MediaPlayer player) {
        // A null player counts as not playing instead of throwing.
        return player != null && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
    }

    /**
     * Taps share on a result screen with storage not yet granted and denies the request, then
     * grants it while a file stands where the Download folder should be: nothing can be written,
     * so nothing is shared either time. Returns the permissions asked for.
     */
    static String[] denyThenGrantUnwritable(Activity screen, View share) throws IOException {
        share.performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(screen).getAction());
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        screen.onRequestPermissionsResult(10, asked,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        File downloads = new File(Environment.getExternalStorageDirectory(), "Download");
        // A plain file where the folder belongs makes saving fail even with permission.
        downloads.getParentFile().mkdirs();
        assertTrue(downloads.createNewFile());
        screen.onRequestPermissionsResult(10, asked,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Could not save the image!", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        // Removed so later shares in the same test can create the folder.
        assertTrue(downloads.delete());
        return asked;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    static void until(Callable<Boolean> condition) throws Exception {
        // 500 rounds × 20 ms = 10 s; the looper is drained each round so posted results can land.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Checked once more so a timeout fails with an assertion instead of passing silently.
        assertTrue(condition.call());
    }
}
