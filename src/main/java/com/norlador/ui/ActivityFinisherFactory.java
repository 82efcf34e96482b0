/*
 * Lets code outside this package get the package-private finisher as a plain Runnable.
 */
package com.norlador.ui;

import android.app.Activity;

public final class ActivityFinisherFactory {

  private ActivityFinisherFactory() {

  }

  public static Runnable createFinisher(final Activity activity) {
    return new ActivityFinisher(activity);
  }

}
