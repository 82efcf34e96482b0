/*
 * Robolectric tests for the main screen. The first test resolves the launcher activity the way a
 * home screen would. It checks the application class and the tiled background, that each grid tile
 * starts its game in GAMES order, and that both dialog buttons are live, then prints a one-line
 * summary. The others press the vote and full-version buttons and check each dialog's title and
 * message. They check that the positive button sends a store details link for the given package
 * and the negative one only closes, and that with no store app nothing starts.
 */
package com.norlador.sammylite.math.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.norlador.sammylite.math.MathWithSammyApplication;
import com.norlador.sammylite.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Game classes in tile order; index i must match tile i on the main grid and TestApp.openTile
     * numbering.
     */
    private static final Class<?>[] GAMES = {LearnNumbersActivity.class, CountActivity.class,
        MinNumberActivity.class, MaxNumberActivity.class, AdditionActivity.class,
        SubtractionActivity.class, NumberMemoryActivity.class};

    /** The start: what the launcher opens, printed as the main screen. */
    @Test
    public void launcherOpensSevenTilesThatStartTheirGames() throws Exception {
        // setPackage limits resolution to this app, so the result is its own launcher entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher =
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity main = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();
        assertTrue(main.getApplication() instanceof MathWithSammyApplication);

        BitmapDrawable background = (BitmapDrawable) main.getWindow().getDecorView().getBackground();
        // The window background bitmap repeats on both axes, so it tiles instead of stretching.
        assertEquals(Shader.TileMode.REPEAT, background.getTileModeX());
        assertEquals(Shader.TileMode.REPEAT, background.getTileModeY());

        GridView grid = (GridView) main.findViewById(R.id.mainGridView);
        assertEquals(GAMES.length, grid.getAdapter().getCount());
        List<String> tiles = new ArrayList<String>();
        for (int i = 0; i < GAMES.length; i++) {
            // A null convertView makes the adapter build each tile fresh. The resource name of its
            // drawable goes into the printout.
            ImageView tile = (ImageView) grid.getAdapter().getView(i, null, grid);
            tiles.add(main.getResources().getResourceEntryName(TestApp.shownRes(tile)));
            grid.performItemClick(tile, i, i);
            assertEquals(GAMES[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        View vote = main.findViewById(R.id.mainVoteImageView);
        View market = main.findViewById(R.id.mainMarketImageView);
        assertTrue(vote.isShown() && vote.hasOnClickListeners());
        assertTrue(market.isShown() && market.hasOnClickListeners());
        // Writes the screen as one text line: title, class name, tile resource names and both
        // buttons.
        System.out.println(main.getTitle() + " (" + main.getClass().getSimpleName() + "): tiles "
                + tiles + ", vote button, market button");
    }

    @Test
    public void voteDialogOpensTheAppsOwnStorePage() {
        assertDialogOpensStore(R.id.mainVoteImageView, "Vote for Sammy",
                R.string.vote_descr, "com.norlador.sammylite.math");
    }

    @Test
    public void fullVersionDialogOpensTheFullVersionsStorePage() {
        assertDialogOpensStore(R.id.mainMarketImageView, "Full version",
                R.string.full_version_descr, "com.norlador.sammypro.math");
    }

    private static void assertDialogOpensStore(final int button, final String title,
            final int message, final String storePackage) {
        Activity main = TestApp.openMain();
        main.findViewById(button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(main.getString(message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main looper before the started intent is read.
        TestApp.idle(0);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + storePackage, store.getDataString());

        // A second dialog tests the negative path, which must close it without starting any
        // activity.
        main.findViewById(button).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestApp.idle(0);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Where no app takes a store link, the dialog's button and More apps do nothing. */
    @Test
    public void storeLinksWithNoAppToTakeThemDoNothing() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, as on a device without a store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity main = TestApp.openMain();
        main.findViewById(R.id.mainVoteImageView).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)
                .performClick();
        TestApp.idle(0);
        // More apps reports the selection as not handled, and neither link records a started
        // activity.
        assertFalse(shadowOf(main).clickMenuItem(2));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
