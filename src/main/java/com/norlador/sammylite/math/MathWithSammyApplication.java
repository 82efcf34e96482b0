package com.norlador.sammylite.math;

import com.norlador.sammy.commons.AbstractSammyApplication;

/**
 * The application of the math games.
 *
 */
public final class MathWithSammyApplication extends AbstractSammyApplication {
}
