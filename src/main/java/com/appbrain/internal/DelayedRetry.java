package com.appbrain.internal;

final class DelayedRetry implements Runnable {

  final OfferWallJsBridge owner;
  final int value;

  DelayedRetry(OfferWallJsBridge owner1, int i) {
    owner = owner1;
    value = i;
  }

  @Override
  public final void run() {
    boolean canDisplay = owner.offer.isRunning();
    // The stored value only grows; a smaller value never replaces one that is already set.
    if (!canDisplay || value > owner.offer.getTotal()) {
      owner.offer.setCount(value);
    }
  }
}
