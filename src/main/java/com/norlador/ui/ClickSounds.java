/*
 * Gives a view the one shared listener from ClickSoundListener, replacing any click listener it
 * had.
 */
package com.norlador.ui;

import android.view.View;

public final class ClickSounds {
  private ClickSounds() {

  }

  public static void setClickSound(final View view) {
    view.setOnClickListener(ClickSoundListener.listener);
  }
}
