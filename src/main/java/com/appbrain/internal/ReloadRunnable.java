/*
 * Calls OfferWallView.hideLoading on the offer wall reached through its LoadUrlRunnable.
 */
package com.appbrain.internal;

final class ReloadRunnable implements Runnable {
  final LoadUrlRunnable owner;

  ReloadRunnable(LoadUrlRunnable owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    OfferWallView.hideLoading(owner.owner);
  }
}
