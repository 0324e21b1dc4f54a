package com.tordavio.tv.Splash;

import adrt.ADRTLogCatReader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

/**
 * Forwards at once to the screen stored under "choice" and leaves nothing of its own on the back
 * stack.
 */
public class NavigatorActivity extends AppCompatActivity {
    /**
     * Matches the literal "choice" used in onCreate and in ChoiceActivity; changing only this
     * constant does not change those reads and writes.
     */
    public static final String KEY_CHOICE = "choice";

    /**
     * 1 maps to MainActivity2, 2 to MainActivity3, 3 to MainActivity4, and 4 or any other value to
     * MainActivity5. A class that cannot be loaded raises NoClassDefFoundError.
     */
    public static Intent createIntentBasedOnChoice(Context paramContext, int paramInt) {
        Class localClass = null;
        Object localObject;
        switch (paramInt) {
            case 1:
                try {
                    localClass = Class.forName("com.tordavio.tv.MainActivity2");
                } catch (ClassNotFoundException localClassNotFoundException2) {
                    throw new NoClassDefFoundError(localClassNotFoundException2.getMessage());
                }
                localObject = new Intent(paramContext, localClass);
                break;
            case 2:
                try {
                    localClass = Class.forName("com.tordavio.tv.MainActivity3");
                } catch (ClassNotFoundException localClassNotFoundException3) {
                    throw new NoClassDefFoundError(localClassNotFoundException3.getMessage());
                }
                localObject = new Intent(paramContext, localClass);
                break;
            case 3:
                try {
                    localClass = Class.forName("com.tordavio.tv.MainActivity4");
                } catch (ClassNotFoundException localClassNotFoundException4) {
                    throw new NoClassDefFoundError(localClassNotFoundException4.getMessage());
                }
                localObject = new Intent(paramContext, localClass);
                break;
            case 4:
                try {
                    localClass = Class.forName("com.tordavio.tv.MainActivity5");
                } catch (ClassNotFoundException localClassNotFoundException5) {
                    throw new NoClassDefFoundError(localClassNotFoundException5.getMessage());
                }
                localObject = new Intent(paramContext, localClass);
                break;
            // Also takes -1, the value onCreate uses when nothing has been saved.
            default:
                try {
                    localClass = Class.forName("com.tordavio.tv.MainActivity5");
                } catch (ClassNotFoundException localClassNotFoundException) {
                    throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
                }
                localObject = new Intent(paramContext, localClass);
                break;

        }


        return (Intent) localObject;
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");

        super.onCreate(paramBundle);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // -1 means no choice has been stored yet; it falls to the default branch, which opens
        // MainActivity5.
        int choice = prefs.getInt("choice", -1);
        startActivity(createIntentBasedOnChoice(this, choice));
        // Finished so that Back does not land on this empty forwarding screen.
        finish();
    }
}
