package com.norlador.sammylite.math.activities;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * Listener for clicks on the picture cards.
 *
 */
final class CountClickListener implements AdapterView.OnItemClickListener {
    /** List containing all cards shown in the view. */
    private final List<NumberCard> items;

    /**
     * Enum constants are single instances, so the answer is compared with ==.
     */
    private final NumberCard answer;

    private CountActivity activity;

    /**
     * Constructs a new click listener for a set of picture cards and the corresponding answer.
     *
     * @param countActivity the count activity
     * @param theItems the set of numbers shown
     * @param theAnswer the correct answer
     */
    CountClickListener(final CountActivity countActivity,
            final List<NumberCard> theItems, final NumberCard theAnswer) {
        this.activity = countActivity;
        this.items = theItems;
        this.answer = theAnswer;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view,
            final int position, final long id) {
        // Taps are ignored while isBusy() reports true.
        if (!activity.isBusy()) {
            NumberCard selectedNumber = items.get(position);
            // Only reports whether the answer was right. The reaction happens in onAnswer.
            activity.onAnswer(selectedNumber == answer);
        }
    }

}
