package com.appbrain.internal;

import androidx.fragment.app.j1_2;
import androidx.recyclerview.widget.f0;

import ads.AdListener;
import ads.LoadResult;

final class EventDispatchTask implements Runnable {
  final int action;
  final int listenerId;

  EventDispatchTask(int id, int actionState) {
    action = actionState;
    listenerId = id;
  }

  @Override
  public final void run() {
    CachedRequest request = (CachedRequest) CallbackRegistry.pendingCallbacks.get(listenerId);
    // Unknown ids, such as those already removed after a close, are logged and dropped.
    if (request == null) {
      f0.f("Event listener ID unknown: "
          + MediationCodes.stateName(action) + " id "
          + listenerId);
      return;
    }
    // Exceptions thrown by the listener are printed and do not propagate out of run.
    try {
      AdListener ad = request.ad;
      switch (ResultCodeMapping.cases[j1_2.a(action)]) {
        case 1:
          // onAdLoaded fires at most once per request.
          if (!request.loaded) {
            request.loaded = true;
            ad.onAdLoaded();
          }
          break;
        case 2:
          try {
            // A request that never loaded reports a failure instead of a close. The entry is
            // removed even if the listener throws.
            if (request.loaded) {
              ad.onAdClosed(request.shown);
            } else {
              ad.onAdFailed(LoadResult.ERROR);
            }
          } finally {
            CallbackRegistry.pendingCallbacks.remove(listenerId);
          }
          break;
        case 3:
          // onAdClicked fires at most once and marks the request as shown, which later close calls
          // pass on.
          if (!request.shown) {
            request.shown = true;
            ad.onAdClicked();
          }
          break;
        case 4:
          try {
            ad.onAdClosed(request.shown);
          } finally {
            CallbackRegistry.pendingCallbacks.remove(listenerId);
          }
          break;
        default:
          break;
      }
    } catch (Throwable t) {
      // Ignore all exceptions that listeners possibly throw.
      t.printStackTrace();
    }
  }
}
