/*
 * Static helpers shared by the tests. They open the main screen or a game tile the way a user
 * would, advance the main looper's clock, and read which image a view shows or which sound is
 * playing. registerSounds must run first in a test: it gives each raw sound a 300 ms duration for
 * Robolectric's MediaPlayer and records every player the app creates, which is what playingSound
 * reads.
 */
package com.norlador.sammylite.math.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.norlador.sammylite.math.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the app as a user does: from the launcher's main screen, by taps. */
public final class TestApp {
    /** Every player the app created, oldest first. */
    public static final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    private TestApp() {
    }

    /** Describes each raw sound to Robolectric's MediaPlayer and records the players made. */
    public static void registerSounds() throws IllegalAccessException {
        players.clear();
        // Each public static int field of R.raw is a sound id, turned into the android.resource
        // URI the shadow player looks up.
        for (Field field : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                    "android.resource://com.norlador.sammylite.math/" + field.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(300, 0));
        }
        // The listener is static on ShadowMediaPlayer, so it collects players from every activity
        // until the next registerSounds clears the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    public static Activity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps tile {@code position} on the main screen and starts the activity it asks for. */
    public static Activity openTile(final int position) throws ClassNotFoundException {
        Activity main = openMain();
        GridView grid = (GridView) main.findViewById(R.id.mainGridView);
        grid.performItemClick(null, position, position);
        // The click only records the intent; building its target activity from that intent is what
        // launches the game.
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> target =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(target, intent).setup().get();
    }

    public static void idle(final long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The resource an image view shows. */
    public static int shownRes(final ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The resource of the latest sound, which must still be playing. */
    public static int playingSound() {
        ShadowMediaPlayer shadow = shadowOf(players.get(players.size() - 1));
        // Fails if the newest player is no longer started, so every call also asserts that the
        // sound is still going.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        return shadow.getSourceResId();
    }
}
