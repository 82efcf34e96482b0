/*
 * Pairs each number from 0 to 10 with an image resource and a spoken-sound resource, and exposes
 * them through the CardItem interface. getImageRes and getFrontImage return the same image id.
 * getMatchId reuses the sound id, so the sound resource also serves as the card's match identity.
 */
package com.norlador.sammylite.math.activities;

import com.norlador.sammy.commons.activities.memory.CardItem;
import com.norlador.sammylite.math.R;

enum NumberCard implements CardItem {

    NUM_0(R.drawable.n_0, R.raw.n_00),
    NUM_1(R.drawable.n_1, R.raw.n_01),
    NUM_2(R.drawable.n_2, R.raw.n_02),
    NUM_3(R.drawable.n_3, R.raw.n_03),
    NUM_4(R.drawable.n_4, R.raw.n_04),
    NUM_5(R.drawable.n_5, R.raw.n_05),
    NUM_6(R.drawable.n_6, R.raw.n_06),
    NUM_7(R.drawable.n_7, R.raw.n_07),
    NUM_8(R.drawable.n_8, R.raw.n_08),
    NUM_9(R.drawable.n_9, R.raw.n_09),
    NUM_10(R.drawable.n_10, R.raw.n_10);

    private int imageRes;
    private int soundRes;

    NumberCard(int imageRes, int soundRes) {
        this.imageRes = imageRes;
        this.soundRes = soundRes;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final int getSoundRes() {
        return soundRes;
    }

    @Override
    public final int getFrontImage() {
        return imageRes;
    }

    /**
     * Returns the sound resource id, for example R.raw.n_05 for NUM_5. As a result, two items
     * compare equal by match id exactly when they carry the same sound resource.
     */
    @Override
    public final int getMatchId() {
        return soundRes;
    }
}
