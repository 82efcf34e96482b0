/*
 * A static helper for freeing MediaPlayer instances that may not exist yet.
 */
package com.norlador.ui;

import android.media.MediaPlayer;

public final class MediaPlayerHelper {
  /**
   * Private, so no instance can be made; only the static method is used.
   */
  private MediaPlayerHelper() {

  }

  /**
   * Stops and frees the player; null, as before the first sound, does nothing.
   */
  public static void release(final MediaPlayer player) {
    if (player != null) {
      player.release();
    }
  }
}
