package com.norlador.sammy.commons.activities.memory;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.norlador.sammylite.math.R;
import com.norlador.ui.AnimationHelper;

import java.util.List;

/**
 * The click listener which is triggered for every memory card click and calculates if
 * two cards were selected and they form a pair. Triggers the reset callback if everything
 * is matched.
 *
 */
final class MemoryCardClickListener implements AdapterView.OnItemClickListener {

    /** The list of cards. */
    private final List<MemoryCard> cards;

    /** The parent adapter. */
    private final MemoryCardAdapter adapter;

    /**
     * Holds the firstCard and secondCard selection state that this listener reads and writes.
     */
    private AbstractMemoryActivity activity;

    /**
     * Generates a new card click listener for the given list of cards and the corresponding
     * adapter.
     *
     * @param memoryActivity the activity
     * @param newCards the list of cards this listener is listening to
     * @param parent the parent adapter of the cards
     */
    MemoryCardClickListener(final AbstractMemoryActivity memoryActivity,
            final List<MemoryCard> newCards, final MemoryCardAdapter parent) {
        activity = memoryActivity;
        cards = newCards;
        adapter = parent;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent,
            final View view, final int position, final long id) {
        MemoryCard card = cards.get(position);

        // Ignores taps on matched cards and on cards already selected. Without the identity
        // checks, tapping one card twice would fill both slots, and isPair would match the card
        // with itself.
        if (!card.isMatched() && card != activity.firstCard && card != activity.secondCard) {
            // A third tap after a pair that did not match turns both cards face down before the
            // new card becomes the first one.
            if (MemoryCard.bothSelected(activity.firstCard, activity.secondCard)) {
                if (!activity.firstCard.isMatched()) {
                    activity.firstCard.setFaceUp(false);
                }
                if (!activity.secondCard.isMatched()) {
                    activity.secondCard.setFaceUp(false);
                }
                activity.firstCard = activity.secondCard = null;
            }

            card.setFaceUp(true);

            // Fills the first slot on the first tap and the second slot on the second tap.
            if (activity.firstCard != null && activity.secondCard == null) {
                activity.secondCard = card;
            } else if (activity.firstCard == null && activity.secondCard == null) {
                activity.firstCard = card;
            }

            // False until both slots are set, so a single selection is never matched.
            if (MemoryCard.isPair(activity.firstCard, activity.secondCard)) {
                activity.firstCard.markMatched();
                activity.secondCard.markMatched();
                activity.playSound(activity.firstCard.getMatchId());
                // Cleared so the next tap starts a new pair.
                activity.firstCard = activity.secondCard = null;

                boolean solved = true;

                // The round is solved only when every card on the board is matched.
                for (MemoryCard c : cards) {
                    solved &= c.isMatched();
                }

                if (solved) {
                    ImageView resultImageView = (ImageView) activity.findViewById(
                            R.id.memoryResultImageView);
                    int duration = AnimationHelper.startAnimation(resultImageView,
                            R.drawable.animated_correct_result);
                    activity.playSound(R.raw.crowd_cheering);
                    // Waits for the duration returned by the animation, so the new board appears
                    // after it ends. Taps in the meantime hit only matched cards and are ignored.
                    activity.handler.postDelayed(activity.resetRunnable, duration);
                } else {
                    ImageView resultImageView = (ImageView) activity.findViewById(
                            R.id.memoryResultImageView);
                    AnimationHelper.startAnimation(resultImageView, R.drawable.animated_talking);
                }
            }

            // Redraws the grid after every accepted tap, so faceUp changes become visible.
            adapter.notifyDataSetChanged();
        }

    }

}
