/*
 * Checks the launch path: the splash screen waits 1200 ms on the main looper, then starts
 * MainActivity and finishes itself, and MainActivity built from that intent shows its drawer
 * layout.
 */
package com.example.lovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: the launcher opens the main screen 1200 ms after it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainScreenAfter1200ms() {
        ActivityController<FlshscreenActivity> controller = Robolectric.buildActivity(FlshscreenActivity.class).setup();
        FlshscreenActivity splash = controller.get();
        // Nothing has started after 1100 ms, which pins the delay above that.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // The extra 100 ms reaches 1200 ms exactly, so the start must fire by then.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building MainActivity from the started intent confirms the intent alone sets up a
        // working main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(peopleapps.com.lovemeter.R.id.drawer_layout).isShown());
    }
}
