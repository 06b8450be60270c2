package com.appbrain.internal;

/**
 * Sends the offer wall's "shown" report off the page's thread.
 */
final class NotifyShownTask implements Runnable {
    final OfferWallJsBridge bridge;

    NotifyShownTask(OfferWallJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        bridge.notifyShown();
    }
}
