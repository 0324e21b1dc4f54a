package com.tordavio.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.tordavio.tv.Splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: `mvn test -Dtest=AppStart` launches SplashActivity with the feed stand-in serving,
 * follows every screen that the app opens and prints each one with its toolbar title and the rows
 * of its lists (not the drawer's). A category screen waits for a row to be picked: the start taps
 * its first row.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Screens.serve();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (screen != null) {
            final Activity shown = screen;
            Screens.waitFor(() -> !Screens.rows(shown).isEmpty() || shadowOf(shown).peekNextStartedActivity() != null);
            ActionBar bar = shown instanceof AppCompatActivity ? ((AppCompatActivity) shown).getSupportActionBar() : null;
            Spinner category = (Spinner) shown.findViewById(R.id.toolbar_spinner);
            System.out.println("== " + shown.getClass().getName() + ", toolbar title: " + (bar == null ? "(no toolbar)" : bar.getTitle() == null ? "(none)" : bar.getTitle())
                    + (category == null ? "" : ", spinner: " + category.getSelectedItem()));
            for (String row : Screens.rows(shown)) {
                System.out.println("   " + row);
            }
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next == null && shown.findViewById(R.id.recycler) != null) {
                System.out.println("   (tap on the first row)");
                ((RecyclerView) shown.findViewById(R.id.recycler)).getChildAt(0).performClick();
                next = shadowOf(shown).getNextStartedActivity();
            }
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
