/*
 * Draws from one Random shared by all callers; nextInt returns 0 to size-1 and needs a positive
 * size.
 */
package app.core;

import java.util.Random;

/**
 * Random utility.
 */
public final class RandomUtil {
  private static final Random random = new Random();

  public static int nextInt(int size) {
    return random.nextInt(size);
  }

  public static boolean nextBoolean() {
    return random.nextBoolean();
  }
}
