/*
 * Sets the offer's count to the given index, but only when the offer is not running or the index
 * exceeds its current total.
 */
package com.appbrain.internal;

final class VisibleAppIndexTask implements Runnable {

  final OfferWallJsBridge owner;
  final int value;

  VisibleAppIndexTask(OfferWallJsBridge owner, int index) {
    this.owner = owner;
    value = index;
  }

  @Override
  public final void run() {
    boolean canDisplay = owner.offer.isRunning();
    if (!canDisplay || value > owner.offer.getTotal()) {
      owner.offer.setCount(value);
    }
  }
}
