/*
 * Robolectric tests for the number games, each opened by tapping its main-screen tile through
 * TestApp: learn numbers (0), count (1), min and max number (2, 3), addition (4) and subtraction
 * (5). The tests read the offered NumberCards from each game's grid adapter and tap the right or
 * wrong one by its position. They then check the progress bar and the sound that is playing, and
 * use the looper clock for delayed rounds and the finish animation. Further tests cover the shared
 * options menu, the settings screen, the finish-animation order and MediaPlayer lifetimes.
 */
package com.norlador.sammylite.math.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ProgressBar;

import com.norlador.sammy.commons.AbstractSammyApplication;
import com.norlador.sammy.commons.activities.AbstractSammyActivity;
import com.norlador.sammylite.math.GameSettings;
import com.norlador.sammylite.math.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @Before
    public void describeSounds() throws Exception {
        // Runs before any activity, so TestApp.players starts empty and players.get(0) is each
        // test's first sound.
        TestApp.registerSounds();
    }

    /**
     * Copies the grid's items in position order; tap maps a card back to its position through this
     * list.
     */
    private static List<NumberCard> options(final Activity game, final int gridId) {
        ListAdapter adapter = ((GridView) game.findViewById(gridId)).getAdapter();
        List<NumberCard> cards = new ArrayList<NumberCard>();
        for (int i = 0; i < adapter.getCount(); i++) {
            cards.add((NumberCard) adapter.getItem(i));
        }
        return cards;
    }

    private static void tap(final Activity game, final int gridId, final NumberCard card) {
        // indexOf gives the first position that holds the card.
        int position = options(game, gridId).indexOf(card);
        ((GridView) game.findViewById(gridId)).performItemClick(null, position, position);
    }

    private static int progress(final Activity game) {
        return ((ProgressBar) game.findViewById(R.id.choiceProgressBar)).getProgress();
    }

    private static NumberCard shownNumber(final Activity game, final int imageViewId) {
        // Matches the view's source resource against each card's image. Throwing keeps a blank or
        // foreign image from passing as a number.
        int res = TestApp.shownRes((ImageView) game.findViewById(imageViewId));
        for (NumberCard card : NumberCard.values()) {
            if (card.getImageRes() == res) {
                return card;
            }
        }
        throw new AssertionError("no number shown");
    }

    @Test
    public void learnNumbersStepsThroughTheNumbersAndBackCloses() throws Exception {
        Activity learn = TestApp.openTile(0);
        View previous = learn.findViewById(R.id.learnPreviousButton);
        View next = learn.findViewById(R.id.learnNextButton);
        // Learning starts at one, not zero, and speaks it at once with an animation behind the
        // result view.
        assertEquals(NumberCard.NUM_1, shownNumber(learn, R.id.learnNumberImageView));
        assertEquals(R.raw.n_01, TestApp.playingSound());
        assertTrue(((ImageView) learn.findViewById(R.id.learnResultImageView)).getBackground()
                instanceof AnimationDrawable);

        // The test relies on values()[i] being the card for number i, so NUM_0 comes first.
        for (int i = 2; i <= 10; i++) {
            next.performClick();
            assertEquals(NumberCard.values()[i], shownNumber(learn, R.id.learnNumberImageView));
        }
        assertEquals(View.INVISIBLE, next.getVisibility());
        // performClick fires even on an invisible button. From 10 the screen wraps to 1, while
        // from 0 previous stays at 0.
        next.performClick();
        assertEquals(NumberCard.NUM_1, shownNumber(learn, R.id.learnNumberImageView));

        previous.performClick();
        assertEquals(NumberCard.NUM_0, shownNumber(learn, R.id.learnNumberImageView));
        assertEquals(R.raw.n_00, TestApp.playingSound());
        assertEquals(View.INVISIBLE, previous.getVisibility());
        previous.performClick();
        assertEquals(NumberCard.NUM_0, shownNumber(learn, R.id.learnNumberImageView));

        learn.findViewById(R.id.learnBackButton).performClick();
        assertTrue(learn.isFinishing());
    }

    @Test
    public void countShowsOneAnimalNTimesAndTheChoiceHoldsN() throws Exception {
        Activity count = TestApp.openTile(1);
        // Every cell of the item grid holds the same animal, and their count n, from 1 to 10, is
        // the answer.
        ListAdapter animals = ((GridView) count.findViewById(R.id.countItemsGridView)).getAdapter();
        int n = animals.getCount();
        assertTrue(n >= 1 && n <= 10);
        for (int i = 0; i < n; i++) {
            assertEquals(animals.getItem(0), animals.getItem(i));
        }
        List<NumberCard> options = options(count, R.id.countNumbersGridView);
        // There are two choices, one of them n. Tapping it adds one progress step and plays the
        // tada sound.
        assertEquals(2, options.size());
        assertTrue(options.contains(NumberCard.values()[n]));

        tap(count, R.id.countNumbersGridView, NumberCard.values()[n]);
        assertEquals(1, progress(count));
        assertEquals(R.raw.tada, TestApp.playingSound());
    }

    @Test
    public void additionAndSubtractionOfferTheResultAmongConsecutiveNumbers() throws Exception {
        // The expected result comes from the operand ordinals: for example, showing 3 and 4 gives
        // NUM_7 on tile 4 and subtraction gives NUM_4 for 7 and 3.
        for (int tile = 4; tile <= 5; tile++) {
            Activity game = TestApp.openTile(tile);
            assertEquals(tile == 4 ? R.drawable.operator_add : R.drawable.operator_subtract,
                    TestApp.shownRes((ImageView) game.findViewById(R.id.additionOperatorImageView)));
            int left = shownNumber(game, R.id.additionLeftOperandImageView).ordinal();
            int right = shownNumber(game, R.id.additionRightOperandImageView).ordinal();
            NumberCard result = NumberCard.values()[tile == 4 ? left + right : left - right];

            List<NumberCard> options = options(game, R.id.additionGridView);
            assertEquals(2, options.size());
            // The two choices sit in ascending order as consecutive numbers, for example NUM_6
            // then NUM_7.
            assertEquals(options.get(0).ordinal() + 1, options.get(1).ordinal());
            assertTrue(options.contains(result));
            tap(game, R.id.additionGridView, result);
            assertEquals(1, progress(game));
            game.findViewById(R.id.choiceBackButton).performClick();
            assertTrue(game.isFinishing());
        }
    }

    /** Min number: the smallest is right; three stages of seven end in the finish animation. */
    @Test
    public void minNumberTakesTheSmallestAndThreeStagesEndInTheFinishAnimation() throws Exception {
        Activity game = TestApp.openTile(2);
        // Each stage starts at zero progress and offers stage + 2 distinct cards: 2, then 3, then
        // 4.
        for (int stage = 0; stage < 3; stage++) {
            assertEquals(0, progress(game));
            assertEquals(stage + 2,
                    new HashSet<NumberCard>(options(game, R.id.compareGridView)).size());
            for (int right = 1; right <= 7; right++) {
                NumberCard smallest = Collections.min(options(game, R.id.compareGridView));
                tap(game, R.id.compareGridView, smallest);
                assertEquals(right, progress(game));
                // Ignored while the result shows.
                tap(game, R.id.compareGridView, smallest);
                assertEquals(right, progress(game));
                // 800 ms lets the next round be dealt. After the seventh right answer of the third
                // stage, the finish sequence starts instead.
                TestApp.idle(800);
            }
        }
        // The cheer is the second-newest player because a finish action sound started after it and
        // is still playing.
        assertEquals(R.raw.crowd_cheering, shadowOf(TestApp.players.get(TestApp.players.size() - 2))
                .getSourceResId());
        ImageView finish = (ImageView) game.findViewById(R.id.finishAnimationActionImageView);
        AnimationDrawable animation = (AnimationDrawable) finish.getBackground();
        int duration = animation.getDuration(0) + animation.getDuration(1);
        assertTrue(Arrays.asList(R.raw.jump, R.raw.fly, R.raw.laugh, R.raw.turn, R.raw.clap)
                .contains(TestApp.playingSound()));
        // The screen closes exactly 500 ms after the two frames: it is still open at duration +
        // 499 and finishing one millisecond later.
        TestApp.idle(duration + 499);
        assertFalse(game.isFinishing());
        TestApp.idle(1);
        assertTrue(game.isFinishing());
    }

    /** In max number the largest is right; a wrong answer takes one point back, not below zero. */
    @Test
    public void maxNumberTakesTheLargestAndWrongAnswersTakeOnePointBack() throws Exception {
        Activity game = TestApp.openTile(3);
        // Progress rises to 2, falls to 0 and then stays at 0 on a third wrong answer. An answer
        // is picked as right exactly when the expected value exceeds the current progress.
        for (int expected : new int[] {0, 1, 2, 1, 0, 0}) {
            List<NumberCard> options = options(game, R.id.compareGridView);
            assertEquals(2, new HashSet<NumberCard>(options).size());
            boolean right = expected > progress(game);
            tap(game, R.id.compareGridView,
                    right ? Collections.max(options) : Collections.min(options));
            assertEquals(expected, progress(game));
            assertEquals(right ? R.raw.tada : R.raw.bong, TestApp.playingSound());
            TestApp.idle(400);
        }
    }

    /** Back while a stage ends drops the queued next round with the closed screen. */
    @Test
    public void leavingWhileAStageEndsDropsTheQueuedRound() throws Exception {
        // Seven right answers end the first stage; the idle before each tap lets the previous
        // round be dealt.
        Activity game = TestApp.openTile(2);
        for (int right = 1; right <= 7; right++) {
            TestApp.idle(800);
            tap(game, R.id.compareGridView, Collections.min(options(game, R.id.compareGridView)));
        }
        game.findViewById(R.id.choiceBackButton).performClick();
        // Without the destroy, the 800 ms idle would deal the next stage at zero progress, as the
        // min test shows; here progress stays at 7.
        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(game);
        TestApp.idle(800);
        assertEquals(7, progress(game));
    }

    @Test
    public void finishAnimationsAllPlayBeforeAnyRepeats() throws Exception {
        // The first five calls return the indexes 0 to 4 in some order, and the next five repeat
        // that same order.
        AbstractSammyApplication app = (AbstractSammyApplication) TestApp.openMain().getApplication();
        List<Integer> order = new ArrayList<Integer>();
        for (int i = 0; i < 10; i++) {
            order.add(app.nextIndex());
        }
        assertEquals(new HashSet<Integer>(Arrays.asList(0, 1, 2, 3, 4)),
                new HashSet<Integer>(order.subList(0, 5)));
        assertEquals(order.subList(0, 5), order.subList(5, 10));
    }

    /** Settings opens the settings screen and More apps the store search; count offers More apps only. */
    @Test
    public void optionsMenusOpenSettingsAndMoreApps() throws Exception {
        List<Activity> screens = new ArrayList<Activity>();
        screens.add(TestApp.openMain());
        for (int tile = 0; tile < 7; tile++) {
            screens.add(TestApp.openTile(tile));
        }
        for (Activity screen : screens) {
            RoboMenu menu = new RoboMenu(screen);
            screen.onCreateOptionsMenu(menu);
            boolean count = screen instanceof CountActivity;
            // More apps, item 2, is on every screen and opens a store search. Settings, item 1, is
            // absent only from count, which leaves count with one item.
            assertEquals(count ? 1 : 2, menu.size());
            assertEquals("More apps", menu.findItem(2).getTitle().toString());
            shadowOf(screen).clickMenuItem(2);
            assertEquals("market://search?q=pub:ExampleStudio",
                    shadowOf(screen).getNextStartedActivity().getDataString());
            if (!count) {
                assertEquals("Settings", menu.findItem(1).getTitle().toString());
                shadowOf(screen).clickMenuItem(1);
                assertEquals(GamePreferencesActivity.class.getName(),
                        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void settingsStoreTheLargestNumberWhileTheLiteBuildKeepsTen() throws Exception {
        AbstractSammyActivity learn = (AbstractSammyActivity) TestApp.openTile(0);
        shadowOf(learn).clickMenuItem(1);
        // Builds the settings screen from the exact intent that the learn screen's Settings item
        // sent.
        PreferenceActivity settings = Robolectric.buildActivity(GamePreferencesActivity.class,
                shadowOf(learn).getNextStartedActivity()).setup().get();
        ListPreference maxNumber = (ListPreference) settings.findPreference("max_number");
        assertEquals(Arrays.asList("10", "20", "30", "40", "50"),
                Arrays.asList(maxNumber.getEntryValues()));
        // 10 is already stored before any choice is made.
        assertEquals("10", PreferenceManager.getDefaultSharedPreferences(settings)
                .getString("max_number", null));

        // Tapping the first row opens the list dialog, and row 4 picks 50. Each idle(0) runs the
        // work the dialog has posted.
        settings.getListView().performItemClick(null, 0, 0);
        TestApp.idle(0);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 4, 4);
        TestApp.idle(0);
        assertEquals("50", PreferenceManager.getDefaultSharedPreferences(settings)
                .getString("max_number", null));
        // The stored value changes, yet GameSettings still reports 10 here.
        assertEquals(10, GameSettings.getMaxNumber(learn));
    }

    /** One sound at a time, a finished sound is freed, leaving a screen stops its sound. */
    @Test
    public void soundsPlayOneAtATimeAndStopWhenTheScreenCloses() throws Exception {
        Activity learn = TestApp.openTile(0);
        assertEquals(AudioManager.STREAM_MUSIC, learn.getVolumeControlStream());
        learn.findViewById(R.id.learnNextButton).performClick();
        assertEquals(R.raw.n_02, TestApp.playingSound());
        // Starting the second sound released the first, so only the newest player stays alive.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(TestApp.players.get(0)).getState());

        // Completing a sound releases its player without starting a new one.
        shadowOf(TestApp.players.get(1)).invokeCompletionListener();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(TestApp.players.get(1)).getState());

        learn.findViewById(R.id.learnNextButton).performClick();
        // A playing player stays alive until the screen finishes.
        assertNotEquals(ShadowMediaPlayer.State.END, shadowOf(TestApp.players.get(2)).getState());
        learn.finish();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(TestApp.players.get(2)).getState());
    }
}
