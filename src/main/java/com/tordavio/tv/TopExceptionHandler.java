package com.tordavio.tv;

import android.app.Activity;
import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes an uncaught exception's stack trace to "stack.trace" in the app's files dir, then hands
 * the exception on to the handler that was the default before this one.
 */
public class TopExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler defaultUEH;
    private final Activity app;

    public TopExceptionHandler(Activity app) {
        this.defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        this.app = app;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        try {
            FileOutputStream traceFile = app.openFileOutput("stack.trace", Context.MODE_PRIVATE);
            traceFile.write(trace.toString().getBytes());
            traceFile.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        defaultUEH.uncaughtException(t, e);
    }
}
