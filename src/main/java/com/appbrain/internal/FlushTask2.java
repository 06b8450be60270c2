package com.appbrain.internal;

final class FlushTask2 implements Runnable {

  final OfferWallJsBridge owner;

  FlushTask2(OfferWallJsBridge owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // This only forwards to the owner's listener and keeps no state of its own.
    owner.listener.show();
  }
}
