/*
 * Abstract source of banner views sized in pixels, with a helper that sorts a size into a class.
 */
package com.appbrain.internal;

import app.core.DisplayScaler;

public abstract class BannerFactory {
  /**
   * Creates an ad view for the given size.
   */
  public abstract BannerView createBanner(int widthInPx, int heightInPx);

  /**
   * A zero side gives 3, a width of at least 200 dp gives 1, both sides of at least 50 dp gives 2
   * (e.g. 100x60 dp), else 3.
   */
  protected static int pickSizeClass(int widthPx, int heightPx) {
    return widthPx == 0 || heightPx == 0
        ? 3
        : widthPx >= DisplayScaler.dpToPxRounded(200)
        ? 1
        : widthPx >= DisplayScaler.dpToPxRounded(50) && heightPx >= DisplayScaler.dpToPxRounded(50)
        ? 2
        : 3;
  }
}
