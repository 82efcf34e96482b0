/*
 * Maps each of seventeen animals to a cartoon drawable resource id. The id is set once in the
 * constructor and read back through getImageRes, which is package-private, so only code in this
 * package can read it.
 */
package com.norlador.sammylite.math.activities;

import com.norlador.sammylite.math.R;

enum AnimalCard {

    BIRD(R.drawable.cartoon_bird),
    CAT(R.drawable.cartoon_cat),
    CHICKEN(R.drawable.cartoon_chicken),
    COW(R.drawable.cartoon_cow),
    DOG(R.drawable.cartoon_dog),
    DONKEY(R.drawable.cartoon_donkey),
    DUCK(R.drawable.cartoon_duck),
    ELEPHANT(R.drawable.cartoon_elephant),
    HIPPO(R.drawable.cartoon_hippo),
    HORSE(R.drawable.cartoon_horse),
    LEOPARD(R.drawable.cartoon_leopard),
    LION(R.drawable.cartoon_lion),
    PIG(R.drawable.cartoon_pig),
    RABBIT(R.drawable.cartoon_rabbit),
    SHEEP(R.drawable.cartoon_sheep),
    SNAKE(R.drawable.cartoon_snake),
    WOLF(R.drawable.cartoon_wolf);

    private int imageRes;

    AnimalCard(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * Returns the drawable id passed for this constant, for example cartoon_cow for COW.
     */
    final int getImageRes() {
        return imageRes;
    }
}
