package app.core;

/**
 * Wire numbers of the mediation result codes, which are kept as their 1-based enum values.
 */
public final class PreferenceMode {
  /**
   * The codes 1 to 6 are also their wire numbers. 0 stands for no value and throws.
   */
  public static int getNumber(int mode) {
    if (mode == 0) {
      throw null;
    }
    return mode;
  }
}
