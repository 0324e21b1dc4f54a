/*
 * Shows the splash layout, then after a one-second pause on a background thread opens
 * MainActivity5 and closes itself.
 */
package com.tordavio.tv.Splash;

import adrt.ADRTLogCatReader;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tordavio.tv.R;

public class Refresh extends AppCompatActivity {
    /**
     * Delay in milliseconds, so 1000 gives a one-second wait.
     */
    private int SPLASH_TIME = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        new DelayedLaunchThread().start();
    }

    class DelayedLaunchThread extends Thread {
        private final Refresh refreshActivity = Refresh.this;

        DelayedLaunchThread() {
        }

        @Override
        public void run() {
            try {
                sleep(refreshActivity.SPLASH_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Class activityClass = null;
                try {
                    activityClass = Class.forName("com.tordavio.tv.MainActivity5");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                Intent intent = new Intent(refreshActivity, activityClass);
                refreshActivity.startActivity(intent);
                refreshActivity.finish();
            }

        }
    }
}
