/*
 * Runnable that triggers the host view's load gate by calling its get method.
 */
package com.appbrain.internal;

final class RefreshTask implements Runnable {
    final OfferWallView host;

    RefreshTask(OfferWallView host) {
        super();
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.loadGate.get();
    }
}
