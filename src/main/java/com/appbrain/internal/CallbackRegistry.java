/*
 * Hands out ids for ad listeners and posts both registration and result delivery to the UI thread
 * through MainThread. The id -1 means no listener: register returns it for a null callback, and
 * notifyResult ignores it.
 */
package com.appbrain.internal;

import android.util.SparseArray;

import ads.AdListener;
import app.core.MainThread;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registers ad listeners under ids and dispatches results to them on the main thread.
 */
public final class CallbackRegistry {

  static final SparseArray pendingCallbacks = new SparseArray();
  private static final AtomicInteger nextId = new AtomicInteger();

  public static int register(AdListener callback) {
    if (callback == null) {
      return -1;
    }
    int id = -1;
    // The loop skips -1, so even after the counter wraps around, a real listener never gets the
    // reserved no-listener id.
    while (id == -1) {
      id = nextId.incrementAndGet();
    }

    MainThread.runOnUiThread(new PutListenerRunnable(id, callback));
    return id;
  }

  public static void notifyResult(int taskId, int resultCode) {
    if (taskId == -1) {
      return;
    }
    MainThread.runOnUiThread(new EventDispatchTask(taskId, resultCode));
  }
}
