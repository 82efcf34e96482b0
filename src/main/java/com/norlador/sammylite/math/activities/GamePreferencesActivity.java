/*
 * Shows the settings screen, built entirely from the preferences XML resource; GamesTest reads the
 * chosen values back through the default shared preferences.
 */
package com.norlador.sammylite.math.activities;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.norlador.sammylite.math.R;

/**
 * The settings screen: stores the largest number as the string preference "max_number".
 */
public class GamePreferencesActivity extends PreferenceActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which sets up the activity the preference hierarchy attaches
        // to.
        addPreferencesFromResource(R.xml.preferences);
    }

}
