package com.tordavio.tv.Settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.tordavio.tv.R;

/**
 * One setting: the category that SplashActivity opens, stored under "splash".
 */
@SuppressWarnings("deprecation")
public class Settings extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
