package com.appbrain.internal;

/**
 * Defaults of the public ad layer. b is read only to make sure this class is loaded.
 */
public final class e8 {
  public static int b;

  /**
   * The default show ratio, the same default that server-driven interstitials use.
   */
  public static double a() {
    return ActivityUtils.getDefaultWeight();
  }
}
