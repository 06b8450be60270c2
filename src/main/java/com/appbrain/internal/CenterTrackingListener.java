/*
 * On each global layout pass, reads the TextView's visible rectangle in global coordinates and
 * passes its center to OverlayView.updateCenter. When getGlobalVisibleRect returns false because
 * none of the view is visible, no update is made.
 */
package com.appbrain.internal;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.TextView;

final class CenterTrackingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final OverlayView outer;
    final TextView view;

    CenterTrackingListener(OverlayView overlayView, TextView textView) {
        this.outer = overlayView;
        this.view = textView;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        Point point = new Point();
        if (this.view.getGlobalVisibleRect(rect, point)) {
            int centerX = rect.centerX();
            int centerY = rect.centerY();
            OverlayView.updateCenter(this.outer, centerX, centerY);
        }
    }
}
