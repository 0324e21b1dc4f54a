/*
 * Picks War in the splash category list of Settings and checks that the stored splash value then
 * makes SplashActivity open War after its wait.
 */
package com.tordavio.tv.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.ListPreference;
import android.preference.PreferenceManager;

import com.tordavio.tv.Categories.War;
import com.tordavio.tv.Screens;
import com.tordavio.tv.Splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @SuppressWarnings("deprecation")
    @Test
    public void pickingWarStoresItAndTheSplashThenOpensWar() throws Exception {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ListPreference splashCategory = (ListPreference) settings.findPreference("splash");
        // Action is the value shown while nothing has been stored.
        assertEquals("Action", splashCategory.getValue());
        // Index 11 of the list must map to the stored value War, as the next assertion checks.
        splashCategory.setValueIndex(11);
        assertEquals("War", PreferenceManager.getDefaultSharedPreferences(settings).getString("splash", null));

        // Only create() is run; waitFor then idles the looper until the splash finishes or ten
        // seconds pass.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        Screens.waitFor(splash::isFinishing);
        assertTrue(splash.isFinishing());
        assertEquals(War.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
