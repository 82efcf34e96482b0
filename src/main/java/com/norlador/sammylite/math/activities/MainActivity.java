/*
 * Opens the app with a choice of every GameType in enum declaration order, plus the shared
 * settings and more-apps menu entries. It also gives the base class a store package name and a
 * description string for the full version.
 */
package com.norlador.sammylite.math.activities;

import android.view.Menu;
import android.view.MenuItem;

import com.norlador.sammy.commons.activities.game.AbstractGameSelectionActivity;
import com.norlador.sammylite.math.GameSettings;
import com.norlador.sammylite.math.R;

import java.util.Arrays;
import java.util.List;

/**
 * The main activity which will be started every time the app starts.
 *
 */
public final class MainActivity extends AbstractGameSelectionActivity {

    @Override
    protected final List<GameType> getItems() {
        return Arrays.asList(GameType.values());
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        GameSettings.addMenuItems(menu);
        return true;
    }

    /**
     * Returns true only for the settings entry; the more-apps entry opens the store search but
     * still reports false.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        return GameSettings.handleMenuItem(this, item);
    }

    @Override
    protected final String getMarketPackageName() {
        return "com.norlador.sammypro.math";
    }

    @Override
    protected final String getFullDescription() {
        return getString(R.string.full_version_descr);
    }

}
