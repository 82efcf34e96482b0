/*
 * One shared Random behind a static helper; the bound must be positive or nextInt throws.
 */
package com.norlador.ui;

import java.util.Random;

public final class RandomUtil {
  private static final Random random = new Random();

  private RandomUtil() {

  }

  public static int nextInt(final int bound) {
    return random.nextInt(bound);
  }
}
