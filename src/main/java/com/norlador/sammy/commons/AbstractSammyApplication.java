/*
 * Holds process-wide state shared by all activities: one SoundPlayer created in onCreate, and a
 * shuffled order of finish animation indices that nextIndex walks through in a loop.
 */
package com.norlador.sammy.commons;

import android.app.Application;

import com.norlador.sammy.commons.activities.finish.FinishAnimation;
import com.norlador.ui.SoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractSammyApplication extends Application {
  private int shuffleIndex = 0;
  private List<Integer> order = new ArrayList<Integer>();
  private SoundPlayer soundPlayer;

  /**
   * Fills order with 0 to count-1 and shuffles it once, so every cycle of nextIndex repeats the
   * same permutation.
   */
  public AbstractSammyApplication() {
    for (int i = 0; i < FinishAnimation.values().length; i++) {
      order.add(i);
    }
    Collections.shuffle(order);
  }

  public final SoundPlayer getSoundPlayer() {
    return soundPlayer;
  }

  /**
   * Returns order[shuffleIndex], then advances with wraparound; with five animations, index 4
   * yields order[4] and resets the counter to 0.
   */
  public final int nextIndex() {
    final int returnValue = shuffleIndex;
    shuffleIndex = (shuffleIndex + 1) % FinishAnimation.values().length;
    return order.get(returnValue);
  }

  public final boolean isLiteVersion() {
    // True when "lite" appears anywhere in the package name; the game menu uses it to keep or
    // remove the market button.
    return getApplicationInfo().packageName.contains("lite");
  }

  @Override
  public final void onCreate() {
    soundPlayer = new SoundPlayer();
  }
}
