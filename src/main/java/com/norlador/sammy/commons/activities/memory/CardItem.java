package com.norlador.sammy.commons.activities.memory;

/**
 * The item which forms the face of a memory card.
 *
 */
public interface CardItem {

    /**
     * Get the resource id for the front side of this card.
     *
     * @return the front image resource id for this card
     */
    int getFrontImage();

    /**
     * Get the sound resource to this card image.
     *
     * @return the id of the matching sound resource
     */
    int getMatchId();

}
