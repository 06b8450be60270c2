/*
 * Adds the API 13 way of measuring the default display, through Display.getSize, on top of the
 * Honeycomb behaviour it inherits.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

@TargetApi(13)
public class ApiCompatHoneycombMr2 extends ApiCompatHoneycomb {
    @Override
    public final Point getDisplaySize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager == null ? null : windowManager.getDefaultDisplay();
        Point size = new Point();
        // When the window service or default display is missing, a 0×0 point is returned rather
        // than null, so callers should read a zero size as unknown.
        if (display != null) {
            display.getSize(size);
        }
        return size;
    }
}
