package com.norlador.sammylite.math.activities;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.norlador.sammy.commons.activities.choice.AbstractChoiceActivity;
import com.norlador.sammylite.math.GameSettings;
import com.norlador.sammylite.math.R;
import com.norlador.ui.RandomUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The {@link AbstractSammyActivity} for the numeric operations.
 *
 * Can be used for additions and subtractions.
 *
 */
abstract class OperationActivity extends AbstractChoiceActivity {

    /** If this game is an addition. */
    private boolean isAddition;

    /**
     * Creates a new operation activity.
     *
     * @param isAdd if set the game is an addition
     */
    public OperationActivity(final boolean isAdd) {
        // Also picks the operator image in setupLayout and decides whether operands are swapped in
        // prepareRound.
        isAddition = isAdd;
    }

    /**
     * Adds a number to the options list if it is a valid
     * first option.
     *
     * @param option number to add
     * @param options list of options
     */
    private void addOption(final int option, final List<Integer> options) {
        // An option is the first of getStage() + 2 consecutive numbers. The upper bound keeps the
        // last shown number at or below the maximum. For example, with maximum 10 and getStage()
        // 1, the option is at most 8, showing 8, 9 and 10.
        if (option >= 0 && option <= GameSettings.getMaxNumber(this) + 1 - (getStage() + 2)) {
            options.add(option);
        }
    }

    /**
     * Prepares a single round.
     */
    @Override
    protected final void prepareRound() {
        // generate 2 random numbers with the sum <= MAX_NUMBER
        int result = RandomUtil.nextInt(GameSettings.getMaxNumber(this)) + 1;
        int randNumberLeft = RandomUtil.nextInt(result + 1);
        // randNumberLeft + randNumberRight always equals result.
        int randNumberRight = result - randNumberLeft;

        // For subtraction, the sum moves to the left and the old left operand becomes the answer.
        // For example, sum 7 with left 3 and right 4 shows 7 - 4 with answer 3.
        if (!isAddition) {
            int temp = result;
            result = randNumberLeft;
            randNumberLeft = temp;
        }

        NumberCard target = NumberCard.values()[result];

        // generate the results.
        List<Integer> options = new ArrayList<Integer>();

        // Possible first options, depending on the amount of options.
        if (getStage() + 2 >= 4) {
            addOption(result - 3, options);
        }
        if (getStage() + 2 >= 3) {
            addOption(result - 2, options);
        }
        addOption(result - 1, options);
        addOption(result, options);

        // options.get throws if no candidate passed the bounds in addOption.
        int firstOption = options.get(RandomUtil.nextInt(options.size()));

        // Add the operands at the right place
        ImageView left = (ImageView) findViewById(R.id.additionLeftOperandImageView);
        left.setImageResource(NumberCard.values()[randNumberLeft].getImageRes());

        ImageView right = (ImageView) findViewById(R.id.additionRightOperandImageView);
        right.setImageResource(NumberCard.values()[randNumberRight].getImageRes());

        GridView grid = (GridView) findViewById(R.id.additionGridView);
        // One column per shown option.
        grid.setNumColumns(getStage() + 2);

        List<NumberCard> newOptions = new ArrayList<NumberCard>();
        for (int i = 0; i < getStage() + 2; i++) {
            // Always shows getStage() + 2 consecutive numbers starting at firstOption.
            newOptions.add(NumberCard.values()[firstOption + i]);
        }

        grid.setAdapter(new NumberAdapter(this, newOptions));
        grid.setOnItemClickListener(new CardClickListener(this, newOptions, target));
    }

    @Override
    protected final void setupLayout(final ViewGroup container) {
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View gameView = layoutInflater.inflate(R.layout.addition_game_panel, null);
        // The index assumes the container already holds a child at index 0.
        container.addView(gameView, 1);

        View controlView = layoutInflater.inflate(R.layout.addition_control_panel, null);
        container.addView(controlView, 2);

        // Set the operation
        ImageView operationImageView = (ImageView) findViewById(R.id.additionOperatorImageView);
        int operationRes;
        if (isAddition) {
            operationRes = R.drawable.operator_add;
        } else {
            operationRes = R.drawable.operator_subtract;
        }

        operationImageView.setImageResource(operationRes);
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
