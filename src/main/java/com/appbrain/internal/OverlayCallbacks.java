/*
 * Routes banner callbacks to the owning OverlayView. Showing calls OverlayView.onShow, closing
 * reports result code 4 for the overlay's ad id to CallbackRegistry, and a close request calls
 * close on the overlay.
 */
package com.appbrain.internal;

final class OverlayCallbacks implements BannerCallback {

    final OverlayView owner;

    OverlayCallbacks(OverlayView overlayView) {
        this.owner = overlayView;
    }

    @Override
    public final void show() {
        OverlayView.onShow(owner);
    }

    @Override
    public final void onClose() {
        CallbackRegistry.notifyResult(owner.getAdId(), 4);
    }

    @Override
    public final void onCloseRequest() {
        owner.close();
    }
}
