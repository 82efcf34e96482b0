/*
 * Shows a full-version dialog with the subclass's description, handing the subclass's package name
 * to the builder for its positive button.
 */
package com.norlador.sammy.commons.activities.game;

import android.view.View;

import com.norlador.sammylite.math.R;
import com.norlador.ui.DialogBuilder;

final class MarketClickListener implements View.OnClickListener {
  private AbstractGameSelectionActivity activity;

  MarketClickListener(final AbstractGameSelectionActivity activity) {
    this.activity = activity;
  }

  public final void onClick(final View v) {
    // Package name and description come from the subclass; this listener is attached only in lite
    // builds.
    final DialogBuilder dialogBuilder =
        new DialogBuilder(activity, activity.getMarketPackageName());
    // Each click builds a new dialog; the setters return the builder, so the calls chain up to
    // show.
    dialogBuilder.setTitle(activity.getString(R.string.full_version))
        .setMessage(activity.getFullDescription())
        .setButtons(activity.getString(R.string.go_to_market),
            activity.getString(R.string.close)).show();
  }
}
