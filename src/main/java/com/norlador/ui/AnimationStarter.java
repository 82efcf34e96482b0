/*
 * Runnable that starts the given frame animation when the view's message queue runs it.
 */
package com.norlador.ui;

import android.graphics.drawable.AnimationDrawable;

final class AnimationStarter implements Runnable {
  private AnimationDrawable drawable;

  public AnimationStarter(final AnimationDrawable drawable) {
    this.drawable = drawable;
  }

  public final void run() {
    drawable.start();
  }
}
