/*
 * Shows a dialog asking the user to vote, with a vote button and a not-now button.
 */
package com.norlador.sammy.commons.activities.game;

import android.view.View;

import com.norlador.sammylite.math.R;
import com.norlador.ui.DialogBuilder;

final class VoteClickListener implements View.OnClickListener {
  private AbstractGameSelectionActivity activity;

  VoteClickListener(final AbstractGameSelectionActivity activity) {
    this.activity = activity;
  }

  /**
   * Passes the running application's own package name to the builder, while the market dialog uses
   * one supplied by the subclass.
   */
  public final void onClick(final View v) {
    // The title text doubles as the positive button label.
    new DialogBuilder(activity, activity.getApplication().getPackageName())
        .setTitle(activity.getString(R.string.vote_for_sammy))
        .setMessage(activity.getString(R.string.vote_descr))
        .setButtons(activity.getString(R.string.vote_for_sammy),
            activity.getString(R.string.not_now)).show();
  }
}
