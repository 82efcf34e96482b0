package com.norlador.sammylite.math.activities;

import android.view.View;

/**
 * Closes the {@link LearnNumbersActivity} and goes back to the main view.
 *
 */
final class LearnBackClickListener implements View.OnClickListener {

    private LearnNumbersActivity activity;

    LearnBackClickListener(final LearnNumbersActivity learnActivity) {
        this.activity = learnActivity;
    }

    @Override
    public final void onClick(final View view) {
        // Closes this screen only; the previous activity on the back stack shows again.
        activity.finish();
    }
}
