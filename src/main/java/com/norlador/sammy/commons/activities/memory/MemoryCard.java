package com.norlador.sammy.commons.activities.memory;

import com.norlador.sammylite.math.R;

/**
 * A single {@link MemoryCard} holding a {@link CardItem}.
 *
 * Keeps track of all {@link CardItem}-related stuff.
 *
 */
final class MemoryCard {

    /** The item on this card. */
    private CardItem face;

    /** The matched state of this card. */
    private boolean matched;

    /** The faceUp state of this card. That means either the card is selected or matched. */
    private boolean faceUp;

    /**
     * Creates a new {@link MemoryCard} with the specified face.
     *
     * @param newFace the face of this card
     */
    MemoryCard(final CardItem newFace) {
        // faceUp and matched both start false, so a new card shows the question mark.
        face = newFace;
    }

    /**
     * Check if both of the given cards are set.
     *
     * @param first the first card
     * @param second the second card
     * @return true if both cards are set
     */
    static boolean bothSelected(final MemoryCard first, final MemoryCard second) {
        // Null means the slot is empty.
        return first != null && second != null;
    }

    /**
     * Check if the given cards are a pair (means they have the same face).
     *
     * @param first the first card
     * @param second the second card
     * @return true if the given two cards are a same pair
     */
    static boolean isPair(final MemoryCard first, final MemoryCard second) {
        // Compares faces with equals, not card identity, because a pair is two distinct cards
        // holding the same face. bothSelected runs first, so a null card never reaches equals.
        return bothSelected(first, second) && first.face.equals(second.face);
    }

    /**
     * Marks this card as matched and also sets the faceUp flag.
     */
    final void markMatched() {
        // A matched card keeps faceUp set, and the listener never turns matched cards face down.
        matched = true;
        faceUp = true;
    }

    /**
     * Sets the faceUp flag for this card.
     *
     * @param newFaceUp the new face up state
     */
    final void setFaceUp(final boolean newFaceUp) {
        faceUp = newFaceUp;
    }

    /**
     * @return true if this card is already matched
     */
    final boolean isMatched() {
        return matched;
    }

    /**
     * @return either the global image for the question mark card (if the card is not up) or the
     * front image of the underlying {@link CardItem}
     */
    final int getImageResource() {
        // faceUp is true for a selected card and for a matched card.
        if (faceUp) {
            return face.getFrontImage();
        }
        return R.drawable.question_card;
    }

    /**
     * @return the sound effect ref for this card
     */
    final int getMatchId() {
        return face.getMatchId();
    }
}
