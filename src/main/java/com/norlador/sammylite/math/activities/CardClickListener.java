/*
 * Handles taps on a grid of number cards. It looks up the tapped card by its position and reports
 * to the game whether it is the expected answer. Taps are ignored while the game reports itself
 * busy.
 */
package com.norlador.sammylite.math.activities;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class CardClickListener implements AdapterView.OnItemClickListener {

    private OperationActivity game;
    private final List cards;
    private final NumberCard answer;

    CardClickListener(OperationActivity game, List cards, NumberCard answer) {
        this.game = game;
        this.cards = cards;
        this.answer = answer;
    }

    @Override //view = selected card
    public final void onItemClick (AdapterView parent, View view, int position, long id) {
        // Skipping taps while busy stops a second answer from being reported before the game is
        // ready.
        if(!game.isBusy()) {
            // Position is used directly as an index into cards, so the list must be in the same
            // order as the adapter's items.
            NumberCard n = (NumberCard) cards.get(position);
            // Enum constants are singletons, so identity comparison is enough to test for the
            // correct card.
            game.onAnswer(n == answer);
        }
    }
}
