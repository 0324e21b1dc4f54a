package com.tordavio.tv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import feeds.FeedServer;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Test helper: points the app at the feed stand-in and waits for its answers. */
public final class Feeds {
    private static FeedServer server;

    public static synchronized void serve() throws IOException {
        if (server == null) {
            server = new FeedServer(new File("stubs/feeds/data"));
        }
        System.setProperty("com.tordavio.tv.feeds", server.url());
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
