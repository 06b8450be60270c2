package com.appbrain.internal;

/**
 * Defaults of the public ad layer. marker is read only to make sure this class is loaded.
 */
public final class AdDefaults {
  public static int marker;

  /**
   * The default show ratio, the same default that server-driven interstitials use.
   */
  public static double getShowRatio() {
    return ActivityUtils.getDefaultWeight();
  }
}
