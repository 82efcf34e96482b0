/*
 * Plays one sound resource at a time: each play releases the previous player and starts a new one,
 * and the shared PlaybackListener releases it when playback is done.
 */
package com.norlador.ui;

import android.content.Context;
import android.media.MediaPlayer;

public final class SoundPlayer {
  private MediaPlayer player;

  public final void stop() {
    MediaPlayerHelper.release(player);
  }

  public final synchronized void play(final Context context, final int soundRes) {
    MediaPlayerHelper.release(player);

    player = MediaPlayer.create(context, soundRes);
    // MediaPlayer.create returns null when the resource cannot be prepared, and then nothing
    // plays.
    if (player != null) {
      player.setOnCompletionListener(PlaybackListener.INSTANCE);
      player.setOnErrorListener(PlaybackListener.INSTANCE);
    }

    if (player != null) {
      player.start();
    }
  }
}
