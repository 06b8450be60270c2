/*
 * Runnable that calls show() on the listener of its offer wall bridge.
 */
package com.appbrain.internal;

final class ShowOfferWallTask implements Runnable {

  final OfferWallJsBridge owner;

  ShowOfferWallTask(OfferWallJsBridge owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.listener.show();
  }
}
