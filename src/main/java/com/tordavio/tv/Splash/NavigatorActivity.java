/*
 * Turns a stored numeric choice into an Intent for one of four main screens and, when launched,
 * forwards straight to that screen. createIntentBasedOnChoice is static so ChoiceActivity can
 * reuse the same mapping. onCreate reads the "choice" preference, starts the mapped screen and
 * finishes itself without ever setting a layout.
 */
package com.tordavio.tv.Splash;

import adrt.ADRTLogCatReader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

public class NavigatorActivity extends AppCompatActivity {
    public static final String KEY_CHOICE = "choice";

    /**
     * Values 1 to 4 map to MainActivity2 through MainActivity5, and any other value, including 0
     * and negatives, also maps to MainActivity5. Each class is looked up by name at run time, and
     * a missing class surfaces as NoClassDefFoundError instead of a checked exception.
     */
    public static Intent createIntentBasedOnChoice(Context context, int choice) {
        Class activityClass = null;
        Intent intent;
        switch (choice) {
            case 1:
                try {
                    activityClass = Class.forName("com.tordavio.tv.MainActivity2");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                intent = new Intent(context, activityClass);
                break;
            case 2:
                try {
                    activityClass = Class.forName("com.tordavio.tv.MainActivity3");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                intent = new Intent(context, activityClass);
                break;
            case 3:
                try {
                    activityClass = Class.forName("com.tordavio.tv.MainActivity4");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                intent = new Intent(context, activityClass);
                break;
            case 4:
                try {
                    activityClass = Class.forName("com.tordavio.tv.MainActivity5");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                intent = new Intent(context, activityClass);
                break;
            default:
                try {
                    activityClass = Class.forName("com.tordavio.tv.MainActivity5");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                intent = new Intent(context, activityClass);
                break;

        }


        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");

        super.onCreate(savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With nothing saved yet, -1 is read and the default branch opens MainActivity5; after
        // ChoiceActivity has saved 3, MainActivity4 opens.
        int choice = prefs.getInt("choice", -1);
        startActivity(createIntentBasedOnChoice(this, choice));
        // Removes this forwarding screen from the back stack.
        finish();
    }
}
