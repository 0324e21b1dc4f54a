/*
 * Runs the top screens against the local feeds: Live TV, Movies and Shows each set their
 * action-bar title and list two feed rows, the MainActivity7 drawer routes notes and cctv, back
 * must be pressed twice to exit, and Movies rows open newp3 on a click with the row's URL and
 * newp2 on a long click.
 */
package com.tordavio.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** MainActivity7 and the top screens built on it. */
@RunWith(RobolectricTestRunner.class)
public class TopScreensTest {
    @Before
    public void serveFeeds() throws Exception {
        Screens.serve();
    }

    @Test
    public void liveTvShowsThrillerFragmentsFeed() throws Exception {
        MainActivity2 live = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertEquals("Live TV", live.getSupportActionBar().getTitle());
        // Rows show only after the feed arrives, so the looper is idled until both are in.
        Screens.waitFor(() -> Screens.rows(live).size() == 2);
        assertEquals(Arrays.asList("News Channel / News", "Music Channel / Music"), Screens.rows(live));
    }

    @Test
    public void drawerCctvOpensMainActivity3AndFinishesAndNotesOpensNotes() {
        MainActivity7 shows = Robolectric.buildActivity(MainActivity7.class).setup().get();
        NavigationView drawer = (NavigationView) shows.findViewById(R.id.nav_view);
        // performIdentifierAction fires the drawer item as if tapped; Notes opens on top so this
        // screen stays, while cctv replaces it.
        drawer.getMenu().performIdentifierAction(R.id.notes, 0);
        assertEquals(Notes.class.getName(), Screens.next(shows));
        assertFalse(shows.isFinishing());
        drawer.getMenu().performIdentifierAction(R.id.cctv, 0);
        assertEquals(MainActivity3.class.getName(), Screens.next(shows));
        assertTrue(shows.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity7 shows = Robolectric.buildActivity(MainActivity7.class).setup().get();
        // The first press only shows a toast; the second, run right after it and so well inside
        // the window, finishes the activity.
        shows.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(shows.isFinishing());
        shows.onBackPressed();
        assertTrue(shows.isFinishing());
    }

    @Test
    public void moviesListRowsOpenTheirGrids() throws Exception {
        MainActivity5 movies = Robolectric.buildActivity(MainActivity5.class).setup().get();
        assertEquals("Movies", movies.getSupportActionBar().getTitle());
        Screens.waitFor(() -> Screens.rows(movies).size() == 2);
        assertEquals(Arrays.asList("New Movies / Movies", "Classic Movies / Classics"), Screens.rows(movies));
        RecyclerView list = (RecyclerView) movies.findViewById(R.id.recycler);

        // findViewHolderForAdapterPosition finds only laid-out rows, which the waitFor above made
        // sure of.
        MyHolder2 row0 = (MyHolder2) list.findViewHolderForAdapterPosition(0);
        row0.itemView.performClick();
        Intent grid = shadowOf(movies).getNextStartedActivity();
        assertEquals(newp3.class.getName(), grid.getComponent().getClassName());
        // The clicked row's URL reaches newp3 unchanged in this extra.
        assertEquals("https://next.json-generator.com/api/json/get/EJ7WTHrMP", grid.getStringExtra("com.example.dell.manya"));

        // A long click on the second row opens newp2 instead of newp3.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        assertEquals(newp2.class.getName(), Screens.next(movies));

        // Position 12 is past both rows, and the listener starts nothing for it.
        row0.itemClickListener.onItemClick(row0.itemView, 12);
        assertNull(shadowOf(movies).getNextStartedActivity());
    }

    @Test
    public void showsScreenShowsTheShowsGrid() throws Exception {
        MainActivity8 shows = Robolectric.buildActivity(MainActivity8.class).setup().get();
        assertEquals("Shows", shows.getSupportActionBar().getTitle());
        Screens.waitFor(() -> Screens.rows(shows).size() == 2);
        assertEquals(Arrays.asList("Action Series / Series", "Cartoon Shows / Cartoons"), Screens.rows(shows));
    }
}
