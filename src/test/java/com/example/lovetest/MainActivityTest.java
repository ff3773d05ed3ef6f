/*
 * Robolectric tests for the main screen: its four buttons open the four meters, the options menu
 * and the navigation drawer send share, store and privacy intents, and back asks in a dialog
 * before it finishes the screen.
 */
package com.example.lovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import peopleapps.com.lovemeter.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Creates, starts and resumes a fresh main activity for each test.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void eachButtonOpensItsMeter() {
        MainActivity main = start();
        // buttons and screens are parallel arrays: the button at index i must open the screen at
        // the same index.
        int[] buttons = {R.id.btnname, R.id.btnbirthdate, R.id.btnthumb, R.id.btnphoto};
        Class<?>[] screens = {DetailsActivity.class, BirthActivity.class, FingerprintActivity.class, ImageActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // performClick returns true only when a click listener was attached and called.
            assertTrue(main.findViewById(buttons[i]).performClick());
            assertEquals(screens[i].getName(), Flow.nextScreen(main));
        }
    }

    @Test
    public void menuAndDrawerSendTheirIntents() {
        MainActivity main = start();
        // The share item opens a chooser wrapping a send intent whose text carries the app's store
        // id.
        shadowOf(main).clickMenuItem(R.id.action_name);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent inner = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT).contains("id=peopleapps.com.lovemeter"));

        // Rate opens the store once, through a chooser.
        shadowOf(main).clickMenuItem(R.id.action_rate);
        assertEquals("market://details?id=peopleapps.com.lovemeter", storePage(main));

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opened without animation, so the listener added next records only the change caused by
        // closing.
        drawer.openDrawer(Gravity.START, false);
        final List<Integer> drawerStates = new ArrayList<>();
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerStates.add(newState);
            }
        });
        NavigationView nav = main.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        // performIdentifierAction returns true when the item selection was handled.
        assertTrue(menu.performIdentifierAction(R.id.nav_privacy, 0));
        assertEquals(PrivacyActivity.class.getName(), Flow.nextScreen(main));
        // The drawer starts sliding shut.
        assertEquals(Arrays.asList(DrawerLayout.STATE_SETTLING), drawerStates);

        // The send and more items each open a store page through a chooser; their return values
        // are not checked.
        menu.performIdentifierAction(R.id.nav_send, 0);
        assertEquals("market://details?id=peopleapps.com.lovemeter", storePage(main));
        menu.performIdentifierAction(R.id.nav_more, 0);
        assertEquals("https://play.google.com/store/apps/developer?id=peopleapps", storePage(main));
    }

    /** The page that the one chooser started offers; nothing else is started. */
    private static String storePage(MainActivity main) {
        // Pops the chooser, then asserts the queue is empty, so a second started activity fails
        // the test.
        Intent chooser = Flow.next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNull(Flow.next(main));
        // The store address is the data of the intent wrapped inside the chooser.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString();
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity main = start();
        // The first back press only shows the dialog; its negative button closes it and leaves the
        // screen open.
        main.onBackPressed();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dialog's dismissal before its showing state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of a second dialog finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }
}
