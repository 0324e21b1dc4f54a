/*
 * Tests ChoiceActivity and NavigatorActivity through the default shared preferences: FIRSTRUN
 * decides whether the choice screen starts MainActivity3 by itself, the submitted radio button is
 * saved as the int choice and picks the next screen, and NavigatorActivity opens the screen for
 * the saved choice, or MainActivity5 when none is saved, then finishes.
 */
package com.tordavio.tv.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RadioGroup;

import com.tordavio.tv.MainActivity2;
import com.tordavio.tv.MainActivity3;
import com.tordavio.tv.MainActivity4;
import com.tordavio.tv.MainActivity5;
import com.tordavio.tv.R;
import com.tordavio.tv.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChoiceAndNavigatorTest {
    /**
     * Default preferences of the test application, which Robolectric gives each test fresh and
     * empty.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Starts the choice screen past its first run, checks the given button and submits. */
    static ChoiceActivity submit(int button) {
        // FIRSTRUN false skips the first-run jump to MainActivity3, so the only started activity
        // is the one from submitting.
        prefs().edit().putBoolean("FIRSTRUN", false).commit();
        ChoiceActivity choice = Robolectric.buildActivity(ChoiceActivity.class).setup().get();
        ((RadioGroup) choice.findViewById(R.id.group_choices)).check(button);
        choice.findViewById(R.id.button_submit).performClick();
        assertTrue(choice.isFinishing());
        return choice;
    }

    @Test
    public void firstRunOpensMainActivity3Once() {
        ChoiceActivity first = Robolectric.buildActivity(ChoiceActivity.class).setup().get();
        assertEquals(MainActivity3.class.getName(), Screens.next(first));
        // Screens.next took the one queued intent, so null here means the first run started
        // exactly one activity.
        assertNull(shadowOf(first).getNextStartedActivity());
        ChoiceActivity again = Robolectric.buildActivity(ChoiceActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void choice3IsSavedAndOpensMainActivity4() {
        ChoiceActivity choice = submit(R.id.button_choice3);
        assertEquals(3, prefs().getInt("choice", -1));
        assertEquals(MainActivity4.class.getName(), Screens.next(choice));
    }

    @Test
    public void nothingCheckedCountsAsChoice1() {
        ChoiceActivity choice = submit(-1);
        assertEquals(1, prefs().getInt("choice", -1));
        assertEquals(MainActivity2.class.getName(), Screens.next(choice));
    }

    @Test
    public void navigatorOpensTheSavedChoiceOrMoviesAndFinishes() {
        NavigatorActivity nothingSaved = Robolectric.buildActivity(NavigatorActivity.class).setup().get();
        assertEquals(MainActivity5.class.getName(), Screens.next(nothingSaved));
        assertTrue(nothingSaved.isFinishing());
        // Saved choice 2 leads to MainActivity3; elsewhere choice 3 leads to MainActivity4 and an
        // empty pick, saved as 1, to MainActivity2.
        prefs().edit().putInt("choice", 2).commit();
        NavigatorActivity saved = Robolectric.buildActivity(NavigatorActivity.class).setup().get();
        assertEquals(MainActivity3.class.getName(), Screens.next(saved));
        assertTrue(saved.isFinishing());
    }
}
