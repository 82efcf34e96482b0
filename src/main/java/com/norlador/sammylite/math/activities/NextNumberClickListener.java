/*
 * Steps the learning screen to the next number and redraws it, wrapping back to 1 after the
 * configured maximum.
 */
package com.norlador.sammylite.math.activities;

import android.view.View;

import com.norlador.sammylite.math.GameSettings;

final class NextNumberClickListener implements View.OnClickListener {

    private LearnNumbersActivity activity;

    NextNumberClickListener(LearnNumbersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // With a maximum of 10, index 10 resets to 1, while index 4 becomes 5. Both branches call
        // showNumber after the index changes.
        if (activity.index >= GameSettings.getMaxNumber(activity)) {
            activity.index = 1;
            activity.showNumber();
        } else {
            ++activity.index;
            activity.showNumber();
        }
    }
}
