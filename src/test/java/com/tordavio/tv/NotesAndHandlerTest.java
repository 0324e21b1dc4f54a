/*
 * Covers two things: Notes shows a dialog whose WebView holds the release entry and finishes once
 * it is dismissed, and creating MainActivity6 installs a default uncaught-exception handler that
 * writes the trace to stack.trace in the files dir and then hands the throwable to the handler set
 * before it.
 */
package com.tordavio.tv;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NotesAndHandlerTest {
    @Test
    public void notesShowsTheReleaseEntryAndFinishesWhenDismissed() {
        Notes notes = Robolectric.buildActivity(Notes.class).setup().get();
        AlertDialog log = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(log.isShowing());
        WebView page = (WebView) shadowOf(log).getView();
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Movies, shows and live TV in one app"));
        log.dismiss();
        // The looper is idled so work posted by the dismiss runs before the finish check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(notes.isFinishing());
    }

    @Test
    public void uncaughtExceptionIsWrittenToStackTraceAndHandedOn() throws Exception {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        // Set before MainActivity6 is created so the activity's handler passes on to this
        // recorder; handedOn then shows what was handed on.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.set(e));
        try {
            // Only create() is run, which is enough for the handler to be in place.
            MainActivity6 movies = Robolectric.buildActivity(MainActivity6.class).create().get();
            RuntimeException boom = new IllegalStateException("boom");
            Thread failing = new Thread(() -> {
                throw boom;
            });
            failing.start();
            failing.join();
            assertSame(boom, handedOn.get());
            String trace = new String(Files.readAllBytes(new File(movies.getFilesDir(), "stack.trace").toPath()));
            assertTrue(trace.contains("IllegalStateException: boom"));
        } finally {
            // Restores the JVM-wide default handler so later tests do not inherit the activity's
            // one.
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }
}
