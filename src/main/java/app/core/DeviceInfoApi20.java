package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build.VERSION_CODES;
import android.view.Display;

import androidx.recyclerview.widget.ErrorReporter;

/**
 * ApiCompat for Android 4.4W.
 */
@TargetApi(VERSION_CODES.KITKAT_WATCH)
public class DeviceInfoApi20 extends DeviceInfoApi18 {
  @Override
  public final int getScreenFlags(Context appContext) {
    int state = 0;
    try {
      DisplayManager dm = (DisplayManager) appContext.getSystemService(Context.DISPLAY_SERVICE);
      Display[] displays = dm.getDisplays();
      if (displays != null && displays.length > 0) {
        // Prefer the default display, otherwise a valid one.
        Display bestDisplay = displays[0];
        // displays[0] is the starting candidate. It is replaced by a valid default display, or by
        // a valid one when the candidate is invalid.
        for (int i = 1; i < displays.length; i++) {
          if (displays[i].isValid()) {
            // If the new one is the default, we obviously choose it.
            if (displays[i].getDisplayId() == Display.DEFAULT_DISPLAY) {
              bestDisplay = displays[i];
              break;
            }

            // If our previous candidate was invalid, the new one wins.
            if (!bestDisplay.isValid()) {
              bestDisplay = displays[i];
              continue;
            }
          }
        }
        // Odd values carry the display state; 0 means no display was found.
        state = (bestDisplay.getState() * 2) + 1;
      }
    } catch (Throwable ex) {
      ErrorReporter.error("Problem getting screenflags", ex);
    }
    // The display value is shifted up by 2 and added to the base flags. For example, state 2 gives
    // 5 << 2 = 20. On error state stays 0.
    return (state << 2) + super.getScreenFlags(appContext);
  }
}
