/*
 * Starts a frame animation as an ImageView background and returns its total length in
 * milliseconds.
 */
package com.norlador.ui;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

public final class AnimationHelper {
  private AnimationHelper() {

  }

  public static int startAnimation(final ImageView imageView, final int animationRes) {
    // Clearing first makes the next call load a fresh drawable even when the same resource is
    // already set, so a repeated animation starts from frame one.
    imageView.setBackgroundResource(0);
    imageView.setBackgroundResource(animationRes);
    final AnimationDrawable background = (AnimationDrawable) imageView.getBackground();
    int duration = 0;
    // Sums the frame times; for example, three 100 ms frames give 300.
    for (int i = 0, l = background.getNumberOfFrames(); i < l; i++) {
      duration += background.getDuration(i);
    }

    imageView.post(new AnimationStarter(background));

    return duration;
  }
}
