package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Margin and visibility changes of the SDK's alert views.
 */
public final class MarginHelper {
    /**
     * Sets the view's margins (its layout params must be margin params), then runs done, if any.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom, Runnable done) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
        if (done != null) {
            done.run();
        }
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
