package com.norlador.sammylite.math.activities;

import android.content.Context;

import com.norlador.ui.ResourceImageAdapter;

/**
 * Adapter showing the items to count.
 *
 */
final class CountItemsAdapter extends ResourceImageAdapter {

    /** The number of items to show. */
    private int count;

    /** The item to show. */
    private AnimalCard item;

    /**
     * Creates a new {@link CountItemsAdapter}.
     *  @param context application context
     * @param theItem the card to show
     * @param theCount the amount of items to show
     */
    public CountItemsAdapter(final Context context, final AnimalCard theItem, final int theCount) {
        super(context);
        item = theItem;
        count = theCount;
    }

    @Override
    protected final int getIconRes(final int position) {
        // Every cell shows the same animal; the number of cells is the value to count.
        return item.getImageRes();
    }

    @Override
    public final int getCount() {
        // The cell count is the correct answer of the round.
        return count;
    }

    @Override
    public final Object getItem(final int position) {
        return item;
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    /**
     * For this adapter all items are disabled (not clickable).
     */
    @Override
    public final boolean isEnabled(final int position) {
        // Disabled so taps on the items to count do nothing. Only the number grid takes answers.
        return false;
    }

    /**
     * @return false (as all items are not enabled)
     */
    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

}
