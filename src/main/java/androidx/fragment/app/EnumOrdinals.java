package androidx.fragment.app;

/**
 * Enum helper for enums kept as 1-based int values.
 */
public final class EnumOrdinals {
  /**
   * The ordinal of a value: 1 gives 0. 0 stands for null and throws.
   */
  public static int ordinal(int value) {
    if (value == 0) {
      throw null;
    }
    return value - 1;
  }

  /**
   * All values of an enum with the given count, in order: 3 gives {1, 2, 3}.
   */
  public static int[] values(int count) {
    int[] values = new int[count];
    for (int i = 0; i < count; i++) {
      values[i] = i + 1;
    }
    return values;
  }
}
