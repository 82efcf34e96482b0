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
import com.norlador.ui.RandomUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The {@link AbstractSammyActivity} for counting items.
 *
 */
public class CountActivity extends AbstractChoiceActivity {

    /**
     * Adds a number to the options list if there is still space and
     * the number is a valid number.
     *
     * @param option number to add
     * @param options list of options
     */
    private void addOption(final int option, final List<NumberCard> options) {
        // Keeps at most getStage() + 2 entries, and only numbers from 1 to 10. The list index is
        // used as the number.
        if (options.size() < getStage() + 2 && option > 0 && option <= 10) {
            options.add(NumberCard.values()[option]);
        }
    }

    /**
     * Prepares a single round.
     */
    @Override
    protected final void prepareRound() {
        // pick the number of items to count
        int numberCount = RandomUtil.nextInt(10) + 1;
        // The card at index n stands for the number n.
        NumberCard target = NumberCard.values()[numberCount];

        GridView numberView = (GridView) findViewById(R.id.countItemsGridView);
        AnimalCard icon = AnimalCard.values()[RandomUtil.nextInt(AnimalCard.values().length)];
        // Shows numberCount copies of the same animal.
        numberView.setAdapter(new CountItemsAdapter(this, icon, numberCount));

        // generate the results.
        GridView grid = (GridView) findViewById(R.id.countNumbersGridView);
        // One column per shown option: the answer plus getStage() + 1 wrong numbers.
        grid.setNumColumns(getStage() + 2);

        List<NumberCard> options = new ArrayList<NumberCard>();

        // Collects neighbours alternately below and above the answer, so the wrong numbers stay
        // close to it. For example, with answer 1 and getStage() 1, 0 and -1 are rejected, and 2
        // and 3 are kept.
        for (int i = 1; i < getStage() + 2; i++) {
            // Get the wrong numbers next to the correct one
            addOption(numberCount - i, options);
            addOption(numberCount + i, options);
        }

        // Get the amount of needed options
        Collections.shuffle(options);
        // Keeps getStage() + 1 wrong numbers. This throws if fewer were collected. The copy
        // detaches the list from the shuffled source before the answer is added.
        options = new ArrayList<NumberCard>(options.subList(0, getStage() + 2 - 1));

        options.add(NumberCard.values()[numberCount]);
        // Shuffled again so the answer is not always last.
        Collections.shuffle(options);

        grid.setAdapter(new NumberAdapter(this, options));

        // Gets the same list as the adapter, so a tapped position maps to the shown card.
        grid.setOnItemClickListener(new CountClickListener(this, options, target));
    }

    /**
     * Loads the layout.
     *
     * @param container the container for the main layout
     */
    @Override
    protected final void setupLayout(final ViewGroup container) {
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View gameView = layoutInflater.inflate(R.layout.count_game_panel, null);
        // The index assumes the container already holds a child at index 0.
        container.addView(gameView, 1);

        View controlView = layoutInflater.inflate(R.layout.count_control_panel, null);
        container.addView(controlView, 2);
    }

    /**
     * Adds the menu items and returns true.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Adds only the more-apps item. handleMenuItem would also handle the settings id, but this
        // menu never offers it.
        menu.add(0, 2, 0, R.string.more_apps).setIcon(android.R.drawable.ic_menu_gallery);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return GameSettings.handleMenuItem(this, item);
    }

}
