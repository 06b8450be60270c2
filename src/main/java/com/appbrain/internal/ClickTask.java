package com.appbrain.internal;

/**
 * An app clicked on the offer-wall page: counts the click, opens the offer and tells the
 * bridge's listener.
 */
final class ClickTask implements Runnable {
    final OfferWallJsBridge bridge;
    final String packageName;
    final String url;
    final String placement;
    final String price;
    final int position;

    ClickTask(OfferWallJsBridge bridge, String packageName, String url, String placement, String price,
            int position) {
        this.bridge = bridge;
        this.packageName = packageName;
        this.url = url;
        this.placement = placement;
        this.price = price;
        this.position = position;
    }

    @Override
    public final void run() {
        ConfigStore.incrementOwClicks();
        OfferPresenter.show(bridge.activity, url, new OfferRequest(false, packageName, placement, price, 0));
        bridge.listener.onClose();
    }
}
