/*
 * Touch listener that consumes nothing: returning false lets the view handle every event as usual.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class GridTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
