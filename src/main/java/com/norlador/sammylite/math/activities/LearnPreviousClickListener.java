/*
 * Steps the learn screen back one number. If the index lies above the maximal number, it is first
 * pulled down to that maximum, so 30 becomes 10 after the maximum drops from 50 to 10; at index 0
 * nothing happens.
 */
package com.norlador.sammylite.math.activities;

import android.view.View;

import com.norlador.sammylite.math.GameSettings;

/**
 * Decreases the number and updates the view.
 *
 */
final class LearnPreviousClickListener implements View.OnClickListener {

    private LearnNumbersActivity activity;

    LearnPreviousClickListener(final LearnNumbersActivity learnActivity) {
        this.activity = learnActivity;
    }

    @Override
    public final void onClick(final View view) {
        if (activity.index > GameSettings.getMaxNumber(activity)) {
            activity.index = GameSettings.getMaxNumber(activity);
            activity.showNumber();
        } else if (activity.index > 0) {
            activity.index--;
            activity.showNumber();
        }
    }
}
