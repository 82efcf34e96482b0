/*
 * One shared click listener that finishes whichever activity hosts the tapped view.
 */
package com.norlador.ui;

import android.app.Activity;
import android.view.View;

/**
 * Shared by the back buttons: a tap closes the activity the button sits on.
 */
final class ClickSoundListener implements View.OnClickListener {
  /**
   * It holds no state, so one instance can serve every button. The cast below assumes the view's
   * context is the activity itself.
   */
  static final ClickSoundListener listener = new ClickSoundListener();

  public final void onClick(final View v) {
    ((Activity) v.getContext()).finish();
  }
}
