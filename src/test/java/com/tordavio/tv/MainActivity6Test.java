/*
 * Runs MainActivity6 against local feed files: its grid must list the two served rows, and a first
 * run must start ChoiceActivity and show the group dialog, which a second instance does not.
 */
package com.tordavio.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.tordavio.tv.Splash.ChoiceActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivity6Test {
    @Before
    public void serveFeeds() throws Exception {
        // Screens.serve starts one shared FeedServer over stubs/feeds/data and points the
        // com.tordavio.tv.feeds property at it.
        Screens.serve();
    }

    @Test
    public void gridShowsTheItemsOfItsFeed() throws Exception {
        MainActivity6 movies = Robolectric.buildActivity(MainActivity6.class).setup().get();
        // Rows appear only after the feed answers, so the looper is idled until both are in.
        Screens.waitFor(() -> Screens.rows(movies).size() == 2);
        assertEquals(Arrays.asList("Street Cameras / Street", "Beach Cameras / Beach"), Screens.rows(movies));
    }

    @Test
    public void firstRunOpensChoiceAndTheGroupDialogAndTheNextRunNeither() {
        MainActivity6 first = Robolectric.buildActivity(MainActivity6.class).setup().get();
        assertEquals(ChoiceActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Join Our Facebook Group", shadowOf(dialog).getTitle());

        // The first run's state persists within the test, so this second build starts nothing and
        // shows no new dialog.
        MainActivity6 next = Robolectric.buildActivity(MainActivity6.class).setup().get();
        assertNull(shadowOf(next).getNextStartedActivity());
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
