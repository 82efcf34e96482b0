package com.norlador.sammy.commons.activities.memory;

import android.content.Context;

import com.norlador.ui.ResourceImageAdapter;

import java.util.List;

/**
 * Adapter showing the {@link MemoryCard}s.
 *
 */
final class MemoryCardAdapter extends ResourceImageAdapter {

    /** The list of cards. */
    private List<MemoryCard> cards;

    /**
     * Creates a new {@link MemoryCardAdapter} for the specified list of cards.
     *
     * @param context the android context
     * @param theCards the list of cards to show.
     */
    public MemoryCardAdapter(final Context context, final List<MemoryCard> theCards) {
        super(context);
        // Keeps the list reference passed in, the same one the click listener reads, so
        // notifyDataSetChanged shows the new card states.
        cards = theCards;
    }

    @Override
    protected final int getIconRes(final int position) {
        // Reflects the card's current faceUp state each time the cell is drawn.
        return cards.get(position).getImageResource();
    }

    @Override
    public final int getCount() {
        return cards.size();
    }

    @Override
    public final Object getItem(final int position) {
        return cards.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // The position serves as the id. Every new board gets a new adapter, so ids never need to
        // survive a reshuffle.
        return position;
    }

}
