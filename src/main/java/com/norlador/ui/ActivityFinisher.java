/*
 * Runnable that finishes the given activity, meant to be posted with a delay on a handler.
 */
package com.norlador.ui;

import android.app.Activity;

final class ActivityFinisher implements Runnable {

  private Activity activity;

  public ActivityFinisher(final Activity activity) {
    this.activity = activity;
  }

  public final void run() {
    activity.finish();
  }
}
