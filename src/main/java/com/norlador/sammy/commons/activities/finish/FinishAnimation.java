/*
 * Pairs each finish animation drawable with its sound and plays one on the finish layout. It
 * returns how long the animation lasts so the caller can wait for it.
 */
package com.norlador.sammy.commons.activities.finish;

import android.app.Activity;
import android.widget.ImageView;

import com.norlador.sammy.commons.AbstractSammyApplication;
import com.norlador.sammylite.math.R;
import com.norlador.ui.AnimationHelper;

public enum FinishAnimation {
  JUMP(R.drawable.animated_jump, R.raw.jump),
  FLY(R.drawable.animated_fly, R.raw.fly),
  LAUGH(R.drawable.animated_laugh, R.raw.laugh),
  TURN(R.drawable.animated_turn, R.raw.turn),
  CLAP(R.drawable.animated_clap, R.raw.clap);

  private final int imageRes;
  private final int soundRes;

  FinishAnimation(final int imageRes, final int soundRes) {
    this.imageRes = imageRes;
    this.soundRes = soundRes;
  }

  public static int playRandomAnimation(final Activity activity,
      final AbstractSammyApplication application) {
    // The pick comes from the application's shuffled cycle, not from a fresh random draw, so no
    // animation repeats until the other four have played.
    final int animationIndex = application.nextIndex();
    final FinishAnimation finishAnimation = FinishAnimation.values()[animationIndex];

    // The finish_animation layout must already be set, or this view is not found.
    final ImageView imageView =
        (ImageView) activity.findViewById(R.id.finishAnimationActionImageView);

    application.getSoundPlayer().play(activity, finishAnimation.soundRes);

    return AnimationHelper.startAnimation(imageView, finishAnimation.imageRes);
  }
}
