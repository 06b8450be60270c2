/*
 * Delivers one ad lifecycle event to the listener registered under an id in
 * CallbackRegistry.pendingCallbacks. The action is mapped through ResultCodeMapping.cases to four
 * cases, which lead to load, close-or-fail, click and close calls on the listener. The loaded and
 * shown flags on the pending entry keep load and click from firing twice, and both close cases
 * remove the entry even when the listener throws.
 */
package com.appbrain.internal;

import androidx.fragment.app.EnumOrdinals;
import androidx.recyclerview.widget.ErrorReporter;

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
    PendingListener request = (PendingListener) CallbackRegistry.pendingCallbacks.get(listenerId);
    // An unknown id, e.g. one whose entry a close already removed, only logs a warning.
    if (request == null) {
      ErrorReporter.warn("Event listener ID unknown: "
          + MediationCodes.stateName(action) + " id "
          + listenerId);
      return;
    }
    try {
      AdListener listener = request.listener;
      switch (ResultCodeMapping.cases[EnumOrdinals.ordinal(action)]) {
        case 1:
          if (!request.loaded) {
            request.loaded = true;
            listener.onAdLoaded();
          }
          break;
        case 2:
          try {
            // A close that arrives before any load is reported to the listener as a load failure.
            if (request.loaded) {
              listener.onAdClosed(request.shown);
            } else {
              listener.onAdFailed(LoadResult.ERROR);
            }
          } finally {
            CallbackRegistry.pendingCallbacks.remove(listenerId);
          }
          break;
        case 3:
          if (!request.shown) {
            request.shown = true;
            listener.onAdClicked();
          }
          break;
        case 4:
          try {
            listener.onAdClosed(request.shown);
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
