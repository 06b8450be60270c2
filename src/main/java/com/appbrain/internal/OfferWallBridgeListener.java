package com.appbrain.internal;

/**
 * The offer-wall page's events for its screen: close closes it, an app click is reported as a
 * click, and a request to show the wall just uncovers it.
 */
final class OfferWallBridgeListener implements BannerCallback {
    final OfferWallView view;

    OfferWallBridgeListener(OfferWallView view) {
        this.view = view;
    }

    @Override
    public final void onClose() {
        CallbackRegistry.notifyResult(view.getAdId(), 4);
    }

    @Override
    public final void onCloseRequest() {
        view.close();
    }

    @Override
    public final void show() {
        OfferWallView.hideLoading(view);
    }
}
