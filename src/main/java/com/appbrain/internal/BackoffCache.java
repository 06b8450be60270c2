package com.appbrain.internal;

import android.os.SystemClock;

import ads.AdKey;
import app.core.BoundedMap;

import java.util.Iterator;
import java.util.Map;

/**
 * Keeps track of retry backoffs for failed attempts.
 */
final class BackoffCache {

  private static final long EXPIRATION_TIME = 30 * 60 * 1000L;
  private static final long MAX_BACKOFF = 128000;

  private final Map backoffs = new BoundedMap();

  /**
   * Updates the backoff time for a given key after an unsuccessful attempt.
   */
  final synchronized void recordFailure(AdKey adKey) {
    // On every failure, entries idle for 30 minutes beyond their backoff end are purged.
    for (Iterator it = backoffs.values().iterator(); it.hasNext();) {
      RetryBackoff backoff = (RetryBackoff) it.next();
      if (SystemClock.elapsedRealtime() > backoff.lastAttempt + backoff.backoffMillis
          + EXPIRATION_TIME) {
        it.remove();
      }
    }

    RetryBackoff backoff = (RetryBackoff) backoffs.remove(adKey);
    if (backoff == null) {
      // A first failure starts a 2000 ms backoff from now.
      backoff = new RetryBackoff();
    } else {
      backoff.lastAttempt = SystemClock.elapsedRealtime();
      // Doubling stops once above 128000: 2000, 4000, …, 128000, 256000, then it stays at 256000.
      if (backoff.backoffMillis <= MAX_BACKOFF) {
        backoff.backoffMillis *= 2;
      }
    }
    backoffs.put(adKey, backoff);
  }

  /**
   * The backoff for a given key is removed, e.g. after a successful retry.
   */
  final synchronized void removeBackoff(AdKey adKey) {
    backoffs.remove(adKey);
  }

  /**
   * Returns the time remaining until the backoff for the given key has passed.
   * If the backoff has passed or does not exist, 0 is returned.
   */
  final synchronized long getRemainingBackoff(AdKey adKey) {
    RetryBackoff backoff = (RetryBackoff) backoffs.get(adKey);

    // If not in map or expired, we don't need to wait for backoff.
    if (backoff == null || SystemClock.elapsedRealtime() > backoff.lastAttempt
        + backoff.backoffMillis + EXPIRATION_TIME) {
      return 0;
    }

    long diff = backoff.lastAttempt + backoff.backoffMillis -
        SystemClock.elapsedRealtime();
    // The result is clamped so a backoff that already ended returns 0 rather than a negative
    // value.
    return diff < 0 ? 0 : diff;
  }
}
