/*
 * Lets the user pick one of four options with radio buttons, stores the pick and opens the screen
 * it maps to. During creation it also checks a FIRSTRUN flag in the default shared preferences:
 * while the flag is unset, MainActivity3 is started on top, and the flag is then written as false.
 * The submit button's listener turns the checked button into a number from 1 to 4, saves it under
 * "choice" and passes it to NavigatorActivity.createIntentBasedOnChoice, the same mapping
 * NavigatorActivity applies when it reads the saved value.
 */
package com.tordavio.tv.Splash;

import adrt.ADRTLogCatReader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.tordavio.tv.MainActivity3;
import com.tordavio.tv.R;

public class ChoiceActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");

        super.onCreate(savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The default true makes an unwritten flag count as a first run. This activity is not
        // finished here, so it stays underneath the started screen and keeps building its layout.
        if (prefs.getBoolean("FIRSTRUN", true))
            startActivity(new Intent(this, MainActivity3.class));
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("FIRSTRUN", false);
        // commit writes synchronously, so the false value is already stored when the preferences
        // are read again below.
        editor.commit();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("FIRSTRUN", true))
            startActivity(new Intent(this, MainActivity3.class));
        editor = prefs.edit();
        editor.putBoolean("FIRSTRUN", false);
        editor.commit();
        setContentView(R.layout.activity_choice);
        RadioGroup choiceGroup = (RadioGroup)findViewById(R.id.group_choices);
        ((Button)findViewById(R.id.button_submit)).setOnClickListener(new ChoiceClickListener(choiceGroup));
    }

    class ChoiceClickListener implements View.OnClickListener {
        private final ChoiceActivity activity = ChoiceActivity.this;
        private final RadioGroup choiceGroup;

        @Override
        public void onClick(View view) {
            int choice;
            // When no button is checked the id is -1, which falls to the default branch and is
            // saved as 1.
            switch (this.choiceGroup.getCheckedRadioButtonId()) {
                case R.id.button_choice1:
                    choice = 1;
                    break;
                case R.id.button_choice2:
                    choice = 2;
                    break;
                case R.id.button_choice3:
                    choice = 3;
                    break;
                case R.id.button_choice4:
                    choice = 4;
                    break;
                default:
                    choice = 1;
                    break;
            }
            // apply stores the value in the background; the key matches
            // NavigatorActivity.KEY_CHOICE, which is what NavigatorActivity reads on later
            // launches.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("choice", choice).apply();
            Intent intent = NavigatorActivity.createIntentBasedOnChoice(activity, choice);
            activity.startActivity(intent);
            // Finishing removes the choice screen, so Back from the opened screen does not return
            // to it.
            activity.finish();
        }

        ChoiceClickListener(RadioGroup choiceGroup) {
            this.choiceGroup = choiceGroup;
        }
    }

}
