/*
 * Forwards every click, whatever view it came from, to OverlayView.handleClick for the owning
 * overlay.
 */
package com.appbrain.internal;

import android.view.View;

final class ViewClickForwarder implements View.OnClickListener {
    final OverlayView outer;

    ViewClickForwarder(OverlayView overlayView) {
        this.outer = overlayView;
    }

    @Override
    public final void onClick(View view) {
        OverlayView.handleClick(this.outer);
    }
}
