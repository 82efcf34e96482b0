/*
 * Base activity that sends sound through the application's shared SoundPlayer and stops it when
 * the activity finishes. On creation it binds the volume keys to music playback and tiles a
 * background bitmap behind the window.
 */
package com.norlador.sammy.commons.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;

import com.norlador.sammy.commons.AbstractSammyApplication;
import com.norlador.sammylite.math.R;

public abstract class AbstractSammyActivity extends Activity {
  public final void playSound(final int soundRes) {
    // A resource id of 0 means no sound, so nothing is played.
    if (soundRes != 0) {
      ((AbstractSammyApplication) getApplication()).getSoundPlayer().play(this, soundRes);
    }
  }

  @Override
  public final void finish() {
    ((AbstractSammyApplication) getApplication()).getSoundPlayer().stop();

    super.finish();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setVolumeControlStream(AudioManager.STREAM_MUSIC);

    // The background goes on the root view rather than on a layout, so it stays when subclasses
    // call setContentView afterwards.
    final Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.background);
    final BitmapDrawable bitmapDrawable = new BitmapDrawable(bmp);
    bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    findViewById(android.R.id.content).getRootView().setBackgroundDrawable(bitmapDrawable);
  }
}
