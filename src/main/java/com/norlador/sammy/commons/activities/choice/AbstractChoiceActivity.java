/*
 * Runs a three-stage answer game in which subclasses build the layout, prepare each question and
 * report answers through onAnswer. Seven net correct answers fill the progress bar and end a
 * stage, and each wrong answer takes one point back. Every answer plays a result animation and
 * sound. A task posted on the shared handler then prepares the next question or, after the
 * seventh, advances the stage. isBusy reports true while a result is showing or a stage is ending.
 */
package com.norlador.sammy.commons.activities.choice;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.norlador.sammy.commons.activities.AbstractSammyActivity;
import com.norlador.sammylite.math.R;
import com.norlador.ui.AnimationHelper;
import com.norlador.ui.ClickSounds;

public abstract class AbstractChoiceActivity extends AbstractSammyActivity {
  /**
   * Package-private so the two tasks can post on it and remove themselves from it.
   */
  Handler handler = new Handler();
  private Runnable roundEndTask = new RoundEndTask(this);

  private Runnable quickResultTask = new QuickResultTask(this);

  private ProgressBar progressBar;

  private int correctCount;
  private boolean showingResult;

  private boolean roundLocked;
  int stage;

  private int startResultAnimation(final int animationRes) {
    final ImageView imageView = (ImageView) findViewById(R.id.choiceResultImageView);

    return AnimationHelper.startAnimation(imageView, animationRes);
  }

  /**
   * showingResult stays true while prepareRound runs; roundLocked is cleared only afterwards,
   * ending the lock set by the seventh correct answer or by onCreate.
   */
  final void resetRound() {
    progressBar.setProgress(0);
    correctCount = 0;
    showingResult = true;
    beginRound();

    roundLocked = false;
  }

  final void beginRound() {
    prepareRound();

    showingResult = false;
  }

  protected abstract void prepareRound();

  protected abstract void setupLayout(ViewGroup rootLayout);

  public final void onAnswer(final boolean correct) {
    if (correct) {
      correctCount++;
      progressBar.incrementProgressBy(1);

      // For example, at 6 correct a right answer makes 7, which locks the round and queues
      // RoundEndTask instead of the next question.
      if (correctCount < 7) {
        showingResult = true;

        final int duration = startResultAnimation(R.drawable.animated_quick_correct_result);
        playSound(R.raw.tada);

        handler.postDelayed(quickResultTask, duration);
      } else {
        roundLocked = true;

        final int duration = startResultAnimation(R.drawable.animated_correct_result);
        playSound(R.raw.crowd_cheering);

        handler.postDelayed(roundEndTask, duration);
      }
    } else {
      // At zero a wrong answer leaves the count and bar unchanged but still shows the wrong
      // result.
      if (correctCount > 0) {
        correctCount--;
        progressBar.setProgress(progressBar.getProgress() - 1);
      }
      showingResult = true;

      final int duration = startResultAnimation(R.drawable.animated_quick_wrong_result);
      playSound(R.raw.bong);

      handler.postDelayed(quickResultTask, duration);
    }
  }

  public final boolean isBusy() {
    return showingResult || roundLocked;
  }

  protected final int getStage() {
    return stage;
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.choice_game);

    progressBar = (ProgressBar) findViewById(R.id.choiceProgressBar);
    progressBar.setMax(7);

    ClickSounds.setClickSound(findViewById(R.id.choiceBackButton));

    final ViewGroup rootLayout = (ViewGroup) findViewById(R.id.choiceRootLayout);
    setupLayout(rootLayout);

    stage = 0;
    // Set before resetRound, which clears it only after the first question is prepared.
    roundLocked = true;
    resetRound();
  }

  @Override
  protected final void onDestroy() {
    // Drops the queued result and stage tasks, so none runs on the closed screen.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
