/*
 * Shows number cards one at a time, starting at 1, with buttons to step back and forward and to
 * close the screen. The button listeners read and change the shared index field and then call
 * showNumber to redraw. showNumber also refreshes which navigation buttons are visible, using the
 * configured maximal number as the upper bound.
 */
package com.norlador.sammylite.math.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.norlador.sammy.commons.activities.AbstractSammyActivity;
import com.norlador.sammylite.math.GameSettings;
import com.norlador.sammylite.math.R;
import com.norlador.ui.AnimationHelper;

/**
 * Shows each card individually.
 *
 */
public class LearnNumbersActivity extends AbstractSammyActivity {

    /** The number currently shown. */
    int index;

    /**
     * Draws the card at index, starts the talking animation and plays the card's sound; index must
     * lie within the NumberCard values or the array lookup throws.
     */
    final void showNumber() {
        NumberCard target = NumberCard.values()[index];

        ImageView numberImageView = (ImageView) findViewById(R.id.learnNumberImageView);
        numberImageView.setImageResource(target.getImageRes());
        updateNavButtons();

        ImageView resultImageView = (ImageView) findViewById(R.id.learnResultImageView);
        AnimationHelper.startAnimation(resultImageView, R.drawable.animated_talking);
        playSound(target.getSoundRes());
    }

    /**
     * Updates the visibility of the navigation buttons in a way so the user is able to navigate
     * to an existing card.
     */
    private void updateNavButtons() {
        ImageButton previousButton = (ImageButton) this.findViewById(R.id.learnPreviousButton);
        ImageButton nextButton = (ImageButton) this.findViewById(R.id.learnNextButton);

        // Previous hides at 0 and next hides at the maximal number, so with a maximum of 10 an
        // index of 10 shows only the previous button.
        int previousVisibility = index > 0 ? View.VISIBLE : View.INVISIBLE;
        int nextVisibility = index < GameSettings.getMaxNumber(this) ? View.VISIBLE : View.INVISIBLE;

        previousButton.setVisibility(previousVisibility);
        nextButton.setVisibility(nextVisibility);

    }

    /**
     * Setup the learn view.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.learn_game);

        ImageButton backButton = (ImageButton) this.findViewById(R.id.learnBackButton);
        backButton.setOnClickListener(new LearnBackClickListener(this));

        ImageButton previous = (ImageButton) this.findViewById(R.id.learnPreviousButton);
        previous.setOnClickListener(new LearnPreviousClickListener(this));

        ImageButton nextButton = (ImageButton) this.findViewById(R.id.learnNextButton);
        nextButton.setOnClickListener(new NextNumberClickListener(this));

        // Starts at 1 rather than 0, so the previous button is already visible on the first card.
        index = 1;
        showNumber();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        GameSettings.addMenuItems(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return GameSettings.handleMenuItem(this, item);
    }

    /**
     * Recomputes the buttons because the maximal number is read from the preferences on every call
     * and may differ after returning from the settings screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updateNavButtons();
    }

}
