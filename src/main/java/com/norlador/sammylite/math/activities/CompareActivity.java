package com.norlador.sammylite.math.activities;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.norlador.sammy.commons.activities.choice.AbstractChoiceActivity;
import com.norlador.sammylite.math.GameSettings;
import com.norlador.sammylite.math.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Parent type for all compare activities (min, max).
 *
 */
abstract class CompareActivity extends AbstractChoiceActivity {

    /** Flag which game type is played. */
    private boolean isMin;

    /**
     * Creates a new abstract compare activity, which can compare min or max.
     *
     * @param min if set a compare for min is created
     */
    public CompareActivity(final boolean min) {
        isMin = min;
    }

    /**
     * Prepares a single round.
     */
    @Override
    protected final void prepareRound() {
        // The pool is the numbers 0 to the configured maximum, copied into a new list before
        // shuffling.
        List<NumberCard> numbers = new ArrayList<NumberCard>(
                Arrays.asList(NumberCard.values()).subList(0, GameSettings.getMaxNumber(this) + 1));
        Collections.shuffle(numbers);

        // Takes getStage() + 2 distinct numbers, so the answer is unique. This throws if that
        // count exceeds maximum + 1.
        numbers = numbers.subList(0, getStage() + 2);
        NumberCard answer;
        if (isMin) {
            // Enum comparison uses declaration order, which this code treats everywhere as the
            // numeric value.
            answer = Collections.min(numbers);
        } else {
            answer = Collections.max(numbers);
        }

        GridView grid = (GridView) findViewById(R.id.compareGridView);
        // One column per shown number.
        grid.setNumColumns(getStage() + 2);
        grid.setAdapter(new NumberAdapter(this, numbers));

        // Gets the same list as the adapter, so a tapped position maps to the shown card.
        grid.setOnItemClickListener(new CompareClickListener(this, numbers, answer));

    }

    @Override
    protected final void setupLayout(final ViewGroup container) {
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View controlView = layoutInflater.inflate(R.layout.compare_control_panel, null);
        // The index assumes the container already holds a child at index 0.
        container.addView(controlView, 1);
    }

    /**
     * Adds the menu items and returns true.
     */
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
