/*
 * A Robolectric test of the memory game opened from main-screen tile 6. It maps each face to its
 * two board positions, plays one wrong pair, then every right pair. It checks the match sounds,
 * the cheer and the fresh deal that follows. A second board is then solved and the screen is
 * closed during its cheer, to check that the pending redeal is dropped.
 */
package com.norlador.sammy.commons.activities.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.norlador.sammylite.math.R;
import com.norlador.sammylite.math.activities.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NumberMemoryTest {

    /**
     * Reads the model object through the adapter, not a child view, so no layout pass is needed.
     */
    private static MemoryCard card(final GridView grid, final int position) {
        return (MemoryCard) grid.getAdapter().getItem(position);
    }

    /** The positions of the two cards of each face, by match id. */
    private static List<int[]> pairs(final GridView grid) {
        // The first card of a face stores {i, -1} and the second fills slot 1. With 12 cards and 6
        // faces, every entry ends up full. The list order follows the HashMap, not the board.
        Map<Integer, int[]> byFace = new HashMap<Integer, int[]>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            int[] pair = byFace.get(card(grid, i).getMatchId());
            if (pair == null) {
                byFace.put(card(grid, i).getMatchId(), new int[] {i, -1});
            } else {
                pair[1] = i;
            }
        }
        return new ArrayList<int[]>(byFace.values());
    }

    private static void tap(final GridView grid, final int position) {
        // A null view is passed; the test relies on the click handling needing only the position.
        grid.performItemClick(null, position, position);
    }

    @Test
    public void pairsStayUpAndAFinishedBoardIsDealtAgain() throws Exception {
        TestApp.registerSounds();
        Activity memory = TestApp.openTile(6);
        GridView grid = (GridView) memory.findViewById(R.id.memoryGridView);
        ListAdapter firstBoard = grid.getAdapter();
        assertEquals(12, firstBoard.getCount());
        List<int[]> pairs = pairs(grid);
        assertEquals(6, pairs.size());
        for (int i = 0; i < 12; i++) {
            assertEquals(R.drawable.question_card, card(grid, i).getImageResource());
        }

        // A wrong pair stays up until the next tap turns it down.
        int[] a = pairs.get(0);
        int[] b = pairs.get(1);
        tap(grid, a[0]);
        tap(grid, b[0]);
        // Tapping b[0] before a[1] makes the first two cards a mismatch, and both stay face up
        // until the third tap.
        assertTrue(card(grid, a[0]).getImageResource() != R.drawable.question_card);
        assertTrue(card(grid, b[0]).getImageResource() != R.drawable.question_card);
        tap(grid, a[1]);
        assertEquals(R.drawable.question_card, card(grid, a[0]).getImageResource());
        assertEquals(R.drawable.question_card, card(grid, b[0]).getImageResource());

        // The third tap left a[1] face up as the start of a new attempt, so pair a needs only
        // a[0]. Every other pair is opened second card first.
        for (int[] pair : pairs) {
            if (pair != a) {
                tap(grid, pair[1]);
            }
            tap(grid, pair[0]);
            assertTrue(card(grid, pair[0]).isMatched() && card(grid, pair[1]).isMatched());
            // A match plays a sound whose resource id equals the card's match id. The final match
            // plays the cheer instead, which is checked after the loop.
            if (pair != pairs.get(5)) {
                assertEquals(card(grid, pair[0]).getMatchId(), TestApp.playingSound());
            }
        }
        assertEquals(R.raw.crowd_cheering, TestApp.playingSound());
        AnimationDrawable cheer = (AnimationDrawable)
                ((ImageView) memory.findViewById(R.id.memoryResultImageView)).getBackground();
        // Waiting through the cheer animation's first two frames lets the queued redeal run.
        TestApp.idle(cheer.getDuration(0) + cheer.getDuration(1));

        assertNotSame(firstBoard, grid.getAdapter());
        assertEquals(12, grid.getAdapter().getCount());
        assertFalse(card(grid, 0).isMatched());

        // Back during the next cheer drops the queued board with the closed screen.
        ListAdapter secondBoard = grid.getAdapter();
        for (int[] pair : pairs(grid)) {
            tap(grid, pair[0]);
            tap(grid, pair[1]);
        }
        memory.findViewById(R.id.memoryBackButton).performClick();
        assertTrue(memory.isFinishing());
        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(memory);
        // This is the same wait as before, but after the destroy the board must still be the
        // second one.
        TestApp.idle(cheer.getDuration(0) + cheer.getDuration(1));
        assertSame(secondBoard, grid.getAdapter());
    }
}
