/*
 * Runs after a quick result animation ends: it drops any further queued copy of itself and
 * prepares the next question.
 */
package com.norlador.sammy.commons.activities.choice;

final class QuickResultTask implements Runnable {
  private AbstractChoiceActivity activity;

  QuickResultTask(final AbstractChoiceActivity activity) {
    this.activity = activity;
  }

  public final void run() {
    activity.handler.removeCallbacks(this);
    activity.beginRound();
  }
}
