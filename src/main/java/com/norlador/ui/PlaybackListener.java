/*
 * Single shared completion and error listener that releases each player once playback ends.
 */
package com.norlador.ui;

import android.media.MediaPlayer;

enum PlaybackListener implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
  INSTANCE;

  public final void onCompletion(final MediaPlayer mp) {
    MediaPlayerHelper.release(mp);
  }

  public final boolean onError(final MediaPlayer mp, final int what, final int extra) {
    // Returning false makes MediaPlayer call onCompletion next, so a failed player is released the
    // same way.
    return false;
  }
}
