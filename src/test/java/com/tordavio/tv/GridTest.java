/*
 * Each test here serves the feeds, builds a screen with an intent made by feed(), waits for its
 * rows and then checks them. The checks cover item spacing, the intents the screen starts and
 * whether it finishes. Cases include a long press on a Family row, a feed element lacking a key, a
 * failed second request, search filtering and restoring, the video intent from a tapped album, the
 * drawer refresh, and spinner moves to other categories.
 */
package com.tordavio.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.Spinner;

import com.tordavio.tv.Categories.Comedy;
import com.tordavio.tv.Categories.Family;
import com.tordavio.tv.Categories.Horror;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The album grids (newp and its kin) and the category screens that open them. */
@RunWith(RobolectricTestRunner.class)
public class GridTest {
    /**
     * The extra key from which newp reads its feed URL in preparealbums.
     */
    static final String FEED = "com.example.dell.manya";

    @Before
    public void serveFeeds() throws Exception {
        Screens.serve();
    }

    static Intent feed(String url) {
        // The intent carries only the feed URL, and buildActivity hands it to the screen as its
        // getIntent.
        return new Intent().putExtra(FEED, url);
    }

    @Test
    public void familyRowLongPressOpensNewp7WithItsFeedWhichShowsTheAlbumsInThreeColumns() throws Exception {
        Family family = Robolectric.buildActivity(Family.class).setup().get();
        Screens.waitFor(() -> Screens.rows(family).size() == 2);
        assertNull(shadowOf(family).getNextStartedActivity());
        assertFalse(family.isFinishing());
        ((RecyclerView) family.findViewById(R.id.recycler)).getChildAt(0).performLongClick();
        // Here a long press, not a click, opens the grid, and Family is already finishing when the
        // intent is read.
        assertTrue(family.isFinishing());
        Intent grid = shadowOf(family).getNextStartedActivity();
        assertEquals(newp7.class.getName(), grid.getComponent().getClassName());
        assertEquals("https://next.json-generator.com/api/json/get/41rrp78sv", grid.getStringExtra(FEED));

        newp7 albums = Robolectric.buildActivity(newp7.class, grid).setup().get();
        Screens.waitFor(() -> Screens.rows(albums).size() == 4);
        assertEquals(Arrays.asList("Home Together", "Day At The Park", "Picnic Day", "Zoo Trip"), Screens.rows(albums));
        // The fourth album starts the second row of three, so it gets no top spacing.
        RecyclerView list = (RecyclerView) albums.findViewById(R.id.recyclerview);
        Rect offsets = new Rect();
        list.getItemDecorationAt(0).getItemOffsets(offsets, list.getChildAt(3), list, new RecyclerView.State());
        assertEquals(0, offsets.top);
    }

    @Test
    public void albumThatLacksAKeyIsSkippedAndTheRestShown() throws Exception {
        newp grid = Robolectric.buildActivity(newp.class, feed("https://content-host.example/missingkey.json")).setup().get();
        Screens.waitFor(() -> !Screens.rows(grid).isEmpty());
        // Of the served elements, only the one holding every key becomes a row.
        assertEquals(Collections.singletonList("Whole Album"), Screens.rows(grid));
    }

    @Test
    public void requestAnswered404LeavesTheGridAsItWas() throws Exception {
        newp7 grid = Robolectric.buildActivity(newp7.class, feed("https://content-host.example/41rrp78sv")).setup().get();
        Screens.waitFor(() -> Screens.rows(grid).size() == 4);
        List<String> before = Screens.rows(grid);
        AtomicBoolean finished = new AtomicBoolean();
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(
                request -> finished.compareAndSet(false, request.getUrl().endsWith("/nofeed")));
        grid.getIntent().putExtra(FEED, "https://content-host.example/nofeed");
        // A direct call with a changed extra sends a second request through the shared queue
        // without recreating the screen.
        grid.preparealbums();
        Screens.waitFor(finished::get);
        assertTrue(finished.get());
        // The error listener only logs, so the rows match those shown before the request.
        assertEquals(before, Screens.rows(grid));
    }

    @Test
    public void newp10SpinnerAt8OpensHorrorAndFinishes() {
        newp10 grid = Robolectric.buildActivity(newp10.class, feed("https://content-host.example/none")).setup().get();
        ((Spinner) grid.findViewById(R.id.toolbar_spinner)).setSelection(8);
        // The selection callback is posted to the main looper, so the looper is idled before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Horror.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        assertTrue(grid.isFinishing());
    }

    @Test
    public void actionGridSearchesTitlesOpensAlbumsAndRefreshesFromItsDrawer() throws Exception {
        Intent actionFeed = feed("https://next.json-generator.com/api/json/get/NyAAXk2Dw");
        newp grid = Robolectric.buildActivity(newp.class, actionFeed).setup().get();
        Screens.waitFor(() -> Screens.rows(grid).size() == 2);
        SearchView search = (SearchView) ((Toolbar) grid.findViewById(R.id.toolbarnewp)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // Mixed case checks that matching lowercases both the query and the titles.
        search.setQuery("iRoN", false);
        Screens.waitFor(() -> Screens.rows(grid).size() == 1);
        assertEquals(Collections.singletonList("Iron Fist"), Screens.rows(grid));
        // Clearing the query brings back every album in feed order.
        search.setQuery("", false);
        Screens.waitFor(() -> Screens.rows(grid).size() == 2);
        assertEquals(Arrays.asList("Speed Run", "Iron Fist"), Screens.rows(grid));

        ((RecyclerView) grid.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        Intent video = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // Tapping the second album starts ACTION_VIEW with that album's video URL as its data.
        assertEquals("https://video.example/fist.mp4", video.getDataString());

        ((NavigationView) grid.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.refresh, 0);
        assertTrue(grid.isFinishing());
        Intent again = shadowOf(grid).getNextStartedActivity();
        assertEquals(newp.class.getName(), again.getComponent().getClassName());
        // The drawer's refresh item finishes the grid and starts newp again with the same feed
        // extra.
        assertEquals(actionFeed.getStringExtra(FEED), again.getStringExtra(FEED));
    }

    @Test
    public void actionGridSpinnerOpensOtherCategoriesOnly() {
        newp grid = Robolectric.buildActivity(newp.class, feed("https://content-host.example/none")).setup().get();
        Spinner categories = (Spinner) grid.findViewById(R.id.toolbar_spinner);
        // The base grid's spinner starts at its own position 0, and that first selection starts
        // nothing.
        assertEquals(0, categories.getSelectedItemPosition());
        assertNull(shadowOf(grid).getNextStartedActivity());
        assertFalse(grid.isFinishing());
        // Index 3 is a different category, so the grid opens it and finishes.
        categories.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Comedy.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        assertTrue(grid.isFinishing());
    }
}
