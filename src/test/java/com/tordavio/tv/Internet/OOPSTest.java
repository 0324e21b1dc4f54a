/*
 * Follows the retry path out of OOPS: clicking retry must finish OOPS and start Refresh, and
 * Refresh, built from that very intent, must later finish by itself and start MainActivity5.
 */
package com.tordavio.tv.Internet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tordavio.tv.MainActivity5;
import com.tordavio.tv.R;
import com.tordavio.tv.Screens;
import com.tordavio.tv.Splash.Refresh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OOPSTest {
    @Test
    public void retryOpensRefreshWhichOpensMoviesAfterItsWait() throws Exception {
        OOPS oops = Robolectric.buildActivity(OOPS.class).setup().get();
        oops.findViewById(R.id.retry).performClick();
        assertTrue(oops.isFinishing());
        Intent refreshIntent = shadowOf(oops).getNextStartedActivity();
        assertEquals(Refresh.class.getName(), refreshIntent.getComponent().getClassName());

        Refresh refresh = Robolectric.buildActivity(Refresh.class, refreshIntent).setup().get();
        // waitFor idles the main looper every 20 ms for up to ten seconds so delayed work in
        // Refresh can run; on timeout it just returns and the next assert fails.
        Screens.waitFor(refresh::isFinishing);
        assertTrue(refresh.isFinishing());
        assertEquals(MainActivity5.class.getName(), shadowOf(refresh).getNextStartedActivity().getComponent().getClassName());
    }
}
