/*
 * Starts the activity class of the clicked game; an item whose target class is null does nothing
 * when clicked.
 */
package com.norlador.sammy.commons.activities.game;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class GameItemClickListener implements AdapterView.OnItemClickListener {
  private AbstractGameSelectionActivity activity;
  private final List items;

  GameItemClickListener(final AbstractGameSelectionActivity activity, final List items) {
    this.activity = activity;
    this.items = items;
  }

  public final void onItemClick(final AdapterView parent, final View v, final int position,
      final long id) {
    // The list must be the one given to the adapter, so that positions line up with the icons
    // shown.
    Class targetClass = ((GameItem) items.get(position)).getTargetClass();
    if (targetClass != null) {
      activity.startActivity(new Intent(activity, targetClass));
    }
  }
}
