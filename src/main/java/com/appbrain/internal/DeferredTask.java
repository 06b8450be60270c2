package com.appbrain.internal;

import android.view.View;

/** Runs one of two deferred actions, selected by type. */
final class DeferredTask implements Runnable {

  public final int type;
  final Object target;

  public DeferredTask(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void run() {
    // Type 0 expects an AdViewController target; any other type expects an OfferWallJsBridge, and
    // a mismatched target fails the cast.
    switch (type) {
      case 0:
        AdViewController adView = ((AdViewController) target);
        adView.endRedirect();
        AdViewController.hideLoading(adView);
        // Without the Play Store the loading view stays visible, which blocks the redirect.
        if (!ActivityUtils.isAvailable()) {
          adView.loadingView.setVisibility(View.VISIBLE);
        }
        break;

      default:
        OfferWallJsBridge bridge = (OfferWallJsBridge) target;
        bridge.offer.clearStart();
        bridge.listener.onCloseRequest();
        break;
    }
  }
}
