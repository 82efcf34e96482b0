/*
 * Runs when the seventh-correct animation ends: it advances the stage, starts a fresh round for
 * stages below three, and after the third shows a finish animation and then closes the activity.
 */
package com.norlador.sammy.commons.activities.choice;

import com.norlador.sammy.commons.AbstractSammyApplication;
import com.norlador.sammy.commons.activities.finish.FinishAnimation;
import com.norlador.sammylite.math.R;
import com.norlador.ui.ActivityFinisherFactory;

final class RoundEndTask implements Runnable {
  private AbstractChoiceActivity activity;

  RoundEndTask(final AbstractChoiceActivity activity) {
    this.activity = activity;
  }

  public final void run() {
    activity.handler.removeCallbacks(this);

    activity.stage++;
    // Stage goes from 0 to 1 to 2 with a reset each time; the third completion makes it 3 and
    // takes the finish branch.
    if (activity.stage < 3) {
      activity.resetRound();
    } else {
      activity.setContentView(R.layout.finish_animation);

      final int animationDuration =
          FinishAnimation.playRandomAnimation(activity,
              (AbstractSammyApplication) activity.getApplication());
      final Runnable finisher = ActivityFinisherFactory.createFinisher(activity);
      // The extra 500 ms keeps the last frame visible briefly before the activity finishes.
      activity.handler.postDelayed(finisher, animationDuration + 500);
    }
  }
}
