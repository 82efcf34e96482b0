/*
 * Adapts the game list to the grid, showing each item's icon; every list element must be a
 * GameItem or the cast fails.
 */
package com.norlador.sammy.commons.activities.game;

import android.content.Context;

import com.norlador.ui.ResourceImageAdapter;

import java.util.List;

final class GameGridAdapter extends ResourceImageAdapter {
  private List items;

  public GameGridAdapter(final Context context, final List items) {
    super(context);
    this.items = items;
  }

  protected final int getIconRes(int position) {
    return ((GameItem) items.get(position)).getIconRes();
  }

  public final int getCount() {
    return items.size();
  }

  public final Object getItem(int position) {
    return items.get(position);
  }

  /**
   * The position doubles as the item id.
   */
  public final long getItemId(int position) {
    return position;
  }
}
