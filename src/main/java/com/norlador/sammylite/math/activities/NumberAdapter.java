/*
 * Shows a list of number cards as images, one grid cell per list entry, and uses the cell position
 * as the item id. The list is kept by reference, and the compare and count screens pass the same
 * list to their click listeners, so a clicked position picks out the card that is shown.
 */
package com.norlador.sammylite.math.activities;

import android.content.Context;

import com.norlador.ui.ResourceImageAdapter;

import java.util.List;

/**
 * Adapter showing the number images.
 *
 */
final class NumberAdapter extends ResourceImageAdapter {

    private List<NumberCard> items;

    /**
     * Creates a new {@link NumberAdapter}.
     *
     */
    public NumberAdapter(final Context context, final List<NumberCard> numberIds) {
        super(context);
        items = numberIds;
    }

    @Override
    protected final int getIconRes(final int position) {
        return items.get(position).getImageRes();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

}
