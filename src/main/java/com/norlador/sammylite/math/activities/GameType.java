package com.norlador.sammylite.math.activities;

import com.norlador.sammy.commons.activities.AbstractSammyActivity;
import com.norlador.sammy.commons.activities.game.GameItem;
import com.norlador.sammylite.math.R;

/**
 * This enum contains all game types for the learning activities.
 *
 */
enum GameType implements GameItem {
    /** Items for learning each number (0,1,2,...). */
    LEARN_NUMBERS(R.drawable.learn_numbers, LearnNumbersActivity.class),
    /** Items for learning to count. */
    COUNT(R.drawable.count, CountActivity.class),
    /** The min number game. */
    MIN_NUMBER(R.drawable.min_number, MinNumberActivity.class),
    /** The max number game. */
    MAX_NUMBER(R.drawable.max_number, MaxNumberActivity.class),
    /** The addition game. */
    SUM_NUMBERS(R.drawable.sum_numbers, AdditionActivity.class),
    /** The subtract number game. */
    SUBTRACT_NUMBERS(R.drawable.subtract_numbers, SubtractionActivity.class),
    /** The number memory game. */
    NUMBER_MEMORY(R.drawable.number_memory, NumberMemoryActivity.class);

    /** The icon for the activity. */
    private final int imageResId;

    /** The activity class for this item. */
    private Class<? extends AbstractSammyActivity> activityClass;

    /**
     * Constructs a new game type with the given values.
     *
     * @param resId the resource id for the logo image
     * @param theActivityClass the activity class
     */
    GameType(final int resId, final Class<? extends AbstractSammyActivity> theActivityClass) {
        // Each constant becomes one tile on the main screen, in declaration order, because
        // MainActivity lists values().
        imageResId = resId;
        // The activity class this tile opens. It must be a subclass of AbstractSammyActivity.
        activityClass = theActivityClass;
    }

    @Override
    public final int getIconRes() {
        return imageResId;
    }

    @Override
    public final Class<? extends AbstractSammyActivity> getTargetClass() {
        return activityClass;
    }
}
