/*
 * Robolectric tests for the category screens. Each test calls Screens.serve, builds a screen,
 * waits with Screens.waitFor until its rows reach the expected count, and then checks the intents
 * started through the screen's shadow. They cover Horror's tab, rows and options menu, the
 * redirect to OOPS when offline for both Horror and newp, and which row tap opens which grid with
 * which feed extra.
 */
package com.tordavio.tv.Categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tordavio.tv.Internet.OOPS;
import com.tordavio.tv.MainActivity2;
import com.tordavio.tv.MainActivity8;
import com.tordavio.tv.R;
import com.tordavio.tv.Screens;
import com.tordavio.tv.Settings.Settings;
import com.tordavio.tv.newp;
import com.tordavio.tv.newp10;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    @Before
    public void serveFeeds() throws Exception {
        Screens.serve();
    }

    @Test
    public void horrorShowsItsTabAndGridAndMenuOpensScreens() throws Exception {
        Horror horror = Robolectric.buildActivity(Horror.class).setup().get();
        assertNotNull(horror.getSupportActionBar());
        TabLayout tabs = (TabLayout) horror.findViewById(R.id.tabs);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Live TV", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        // Rows arrive after setup returns, so the count is awaited before the exact list is
        // compared.
        Screens.waitFor(() -> Screens.rows(horror).size() == 2);
        assertEquals(Arrays.asList("Horror Movies / Horror", "Ghost Stories / Ghosts"), Screens.rows(horror));

        ShadowActivity shadow = shadowOf(horror);
        shadow.clickMenuItem(R.id.option1);
        assertEquals(MainActivity2.class.getName(), Screens.next(horror));
        shadow.clickMenuItem(R.id.settings);
        // Settings is started for a result with request code 1, so it is read with
        // getNextStartedActivityForResult instead of Screens.next.
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(1, settings.requestCode);
        shadow.clickMenuItem(R.id.shows);
        assertEquals(MainActivity8.class.getName(), Screens.next(horror));
        // Of the three menu items, shows is the one after which Horror is finishing.
        assertTrue(horror.isFinishing());
    }

    @Test
    public void offlineCategoryAndGridScreensOpenOops() {
        Intent feed = new Intent().putExtra("com.example.dell.manya", "https://content-host.example/none");
        Horror online = Robolectric.buildActivity(Horror.class).setup().get();
        // With the default connectivity, building either screen starts no activity.
        assertNull(shadowOf(online).getNextStartedActivity());
        newp onlineGrid = Robolectric.buildActivity(newp.class, feed).setup().get();
        assertNull(shadowOf(onlineGrid).getNextStartedActivity());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the first activity each screen starts is OOPS.
        shadowOf(cm).setActiveNetworkInfo(null);
        Horror offline = Robolectric.buildActivity(Horror.class).setup().get();
        assertEquals(OOPS.class.getName(), Screens.next(offline));
        newp offlineGrid = Robolectric.buildActivity(newp.class, feed).setup().get();
        assertEquals(OOPS.class.getName(), Screens.next(offlineGrid));
    }

    @Test
    public void categoryScreensKeepTheirRowsUntilARowIsTapped() throws Exception {
        Action action = Robolectric.buildActivity(Action.class).setup().get();
        Screens.waitFor(() -> Screens.rows(action).size() == 2);
        // Loading the rows neither starts nor finishes anything; only a tap below does.
        assertNull(shadowOf(action).getNextStartedActivity());
        assertFalse(action.isFinishing());
        ((RecyclerView) action.findViewById(R.id.recycler)).getChildAt(0).performClick();
        Intent grid = shadowOf(action).getNextStartedActivity();
        assertEquals(newp.class.getName(), grid.getComponent().getClassName());
        // The grid's feed URL travels in the same extra that newp reads in preparealbums.
        assertEquals("https://next.json-generator.com/api/json/get/NyAAXk2Dw", grid.getStringExtra("com.example.dell.manya"));

        ScienceFiction scienceFiction = Robolectric.buildActivity(ScienceFiction.class).setup().get();
        Screens.waitFor(() -> Screens.rows(scienceFiction).size() == 2);
        assertNull(shadowOf(scienceFiction).getNextStartedActivity());
        assertFalse(scienceFiction.isFinishing());
        ((RecyclerView) scienceFiction.findViewById(R.id.recycler)).getChildAt(1).performClick();
        assertEquals(newp10.class.getName(), Screens.next(scienceFiction));
        // ScienceFiction's second row opens newp10 and leaves the category screen finishing.
        assertTrue(scienceFiction.isFinishing());
    }

    @Test
    public void dramaRowTapAtPosition2OpensNewpWithThatFeed() throws Exception {
        Drama drama = Robolectric.buildActivity(Drama.class).setup().get();
        Screens.waitFor(() -> Screens.rows(drama).size() == 3);
        assertNull(shadowOf(drama).getNextStartedActivity());
        ((RecyclerView) drama.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent grid = shadowOf(drama).getNextStartedActivity();
        assertEquals(newp.class.getName(), grid.getComponent().getClassName());
        assertEquals("https://next.json-generator.com/api/json/get/V17Yc7mtP", grid.getStringExtra("com.example.dell.manya"));
    }
}
