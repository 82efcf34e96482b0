package com.norlador.sammy.commons.activities.memory;

import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;
import android.widget.ImageButton;

import com.norlador.sammy.commons.activities.AbstractSammyActivity;
import com.norlador.sammylite.math.R;
import com.norlador.ui.ClickSounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A class for the memory view.
 *
 */
public abstract class AbstractMemoryActivity extends AbstractSammyActivity {

    /**
     * Posts the delayed board reset once every card is matched.
     */
    Handler handler = new Handler();

    /**
     * One shared instance, so the reset can cancel any other pending post of itself.
     */
    Runnable resetRunnable = new MemoryResetRunnable(this);

    /**
     * First card of the current, not yet matched selection; null when nothing is selected. The
     * click listener reads and writes this field.
     */
    MemoryCard firstCard;

    /**
     * Second card of the selection; only set while firstCard is set.
     */
    MemoryCard secondCard;

    /**
     * Starts a new round: clears the selection, picks 6 random faces, makes two cards of each, and
     * installs a fresh adapter and listener.
     */
    final void setupBoard() {
        secondCard = null;
        firstCard = null;
        List<MemoryCard> cards = new ArrayList<MemoryCard>(12);
        // Copied so the shuffle does not reorder the list returned by getCardFaces.
        List<CardItem> faces = new ArrayList<CardItem>(getCardFaces());
        Collections.shuffle(faces);
        // Throws IndexOutOfBoundsException if getCardFaces returned fewer than 6 items.
        faces = faces.subList(0, 6);

        // Create 12 cards from the number
        for (int i = 0; i < faces.size(); i++) {
            cards.add(new MemoryCard(faces.get(i)));
            cards.add(new MemoryCard(faces.get(i)));
        }

        // Shuffle the cards
        Collections.shuffle(cards);

        // set the adapter
        GridView gridView = (GridView) this.findViewById(R.id.memoryGridView);
        // The adapter and the listener share this one list, so changes to card state show up after
        // notifyDataSetChanged.
        MemoryCardAdapter adapter = new MemoryCardAdapter(this, cards);
        gridView.setAdapter(adapter);

        // click listener
        gridView.setOnItemClickListener(new MemoryCardClickListener(this, cards, adapter));

    }

    /**
     * Called every round to retrieve the set of items available to create cards of.
     *
     * This method should return a List of at least 6 different {@link CardItem}s.
     *
     * @return the list of items
     */
    protected abstract List<? extends CardItem> getCardFaces();

    /**
     * Setup the memory view.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, including the one in setupBoard.
        this.setContentView(R.layout.memory_game);

        ImageButton backButton = (ImageButton) this.findViewById(R.id.memoryBackButton);
        ClickSounds.setClickSound(backButton);

        setupBoard();
    }

    /**
     * Drops a queued board reset, so it does not run on the closed screen.
     */
    @Override
    protected final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
