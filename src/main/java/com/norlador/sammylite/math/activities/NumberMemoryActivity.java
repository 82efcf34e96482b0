/*
 * Memory game whose card faces are the numbers 0 up to the configured maximum, with the menu
 * entries shared by the other games.
 */
package com.norlador.sammylite.math.activities;

import android.view.Menu;
import android.view.MenuItem;

import com.norlador.sammy.commons.activities.memory.AbstractMemoryActivity;
import com.norlador.sammylite.math.GameSettings;

import java.util.Arrays;
import java.util.List;

/**
 * The memory game working with numbers.
 *
 */
public class NumberMemoryActivity extends AbstractMemoryActivity {

    @Override
    protected final List<NumberCard> getCardFaces() {
        // Returns maxNumber + 1 faces, for example 11 for a maximum of 10, which covers the six
        // distinct faces the board picks from.
        int maxNumber = GameSettings.getMaxNumber(this);
        return Arrays.asList(NumberCard.values()).subList(0, maxNumber + 1);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        GameSettings.addMenuItems(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return GameSettings.handleMenuItem(this, item);
    }

}
