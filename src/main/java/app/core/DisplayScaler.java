package app.core;

import android.content.Context;
import android.content.res.Resources;

/**
 * Class for scaling device independent pixel values to raw pixels using the display density.
 */
public final class DisplayScaler implements app.ui.DimensionSource {
  /**
   * Stays 1 until initDensity runs, so earlier conversions return dp unchanged.
   */
  private static float density = 1;

  /**
   * Converts the given value from device independent pixels to raw pixels.
   */
  public static float dpToPx(float dp) {
    return dp * density;
  }

  public static void initDensity(Context appContext) {
    Resources resources = appContext.getResources();
    if (resources != null) {
      density = resources.getDisplayMetrics().density;
    }
  }

  /**
   * Converts the given value from device independent pixels to raw pixels, and rounds the result.
   */
  public static int dpToPxRounded(float dp) {
    int res = Math.round(dp * density);
    // A nonzero dp never rounds to 0. For example, 0.3 dp at density 1 gives 1, and -0.3 gives -1.
    if (res == 0) {
      if (dp > 0) {
        return 1;
      } else if (dp < 0) {
        return -1;
      }
    }
    return res;
  }
}
