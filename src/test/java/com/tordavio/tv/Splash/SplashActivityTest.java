/*
 * Checks SplashActivity's delayed jump: with no splash preference it starts nothing at first, then
 * after its wait starts Action and finishes; with a value it does not know it starts nothing and
 * stays open.
 */
package com.tordavio.tv.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.tordavio.tv.Categories.Action;
import com.tordavio.tv.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void nothingSavedOpensActionAfterTheWaitAndFinishes() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        ShadowActivity shadow = shadowOf(splash);
        // peek leaves the intent queued, unlike getNextStartedActivity, so this only checks that
        // nothing started during create.
        assertNull(shadow.peekNextStartedActivity());
        Screens.waitFor(splash::isFinishing);
        assertTrue(splash.isFinishing());
        assertEquals(Action.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownCategoryOpensNothingAndStays() throws Exception {
        // Lower-case war is stored, whereas the Settings list stores War; the splash must treat it
        // as unknown.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("splash", "war").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Gives a delayed start 1.5 s of real time and one looper pass to show up.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
