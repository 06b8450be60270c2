/*
 * Binder reply receiver that a caller passes to a remote call and then blocks on. The remote side
 * delivers a Bundle through the stub's transaction, setBundle stores it and wakes the waiter, and
 * awaitBundle returns it. The AtomicReference doubles as the monitor guarding both the stored
 * value and the ready flag.
 */
package measurement.service;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An object which asynchronously receives a bundle, and allows the caller to wait
 * synchronously for the bundle to be set.
 */
public final class BundleFuture extends BundleReceiverStub {
  private final AtomicReference result = new AtomicReference();
  private boolean ready;

  /**
   * Reads the "r" entry and casts it. A null bundle or a missing entry yields null, while a wrong
   * type is logged and its ClassCastException rethrown.
   */
  public static final Object extractValue(Bundle b, Class expectedType) {
    if (b == null) {
      return null;
    }
    Object result = b.get("r");
    if (result == null) {
      return null;
    }
    try {
      return expectedType.cast(result);
    } catch (ClassCastException e) {
      Log.w(
          "AM",
          String.format(
              "Unexpected object type. Expected, Received: %s, %s",
              expectedType.getCanonicalName(), result.getClass().getCanonicalName()),
          e);
      throw e;
    }
  }

  public final Bundle awaitBundle(long timeoutMillis) {
    synchronized (result) {
      // The ready check handles a reply that arrived before the wait began. Only one timed wait
      // follows, so a timeout or an early wakeup returns whatever is stored, possibly null.
      if (!ready) {
        try {
          result.wait(timeoutMillis);
        } catch (InterruptedException e) {
          return null;
        }
      }
      return (Bundle) result.get();
    }
  }

  public final String awaitString(long timeoutMillis) {
    return (String) extractValue(awaitBundle(timeoutMillis), String.class);
  }

  public final void setBundle(Bundle result) {
    synchronized (BundleFuture.this.result) {
      try {
        BundleFuture.this.result.set(result);
        ready = true;
      } finally {
        // In finally so a waiter is woken even if storing fails. notify wakes only one waiting
        // thread.
        BundleFuture.this.result.notify();
      }
    }
  }
}
