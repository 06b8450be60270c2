/*
 * Loads the loadGate URL into the offer wall's WebView, schedules ReloadRunnable 2.5 s later, then
 * reports load time.
 */
package com.appbrain.internal;

final class LoadUrlRunnable implements Runnable {

  final OfferWallView owner;

  @Override
  public final void run() {
    owner.webView.loadUrl((String) owner.loadGate.get());
    owner.loadingLayout.postDelayed(new ReloadRunnable(this), 2500L);
    OfferWallView.reportLoadTime(owner);
  }

  LoadUrlRunnable(OfferWallView owner) {
    this.owner = owner;
  }
}
