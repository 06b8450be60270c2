package com.appbrain.internal;

import android.os.SystemClock;

/**
 * Holds the backoff state for retries of failed attempts.
 */
final class RetryBackoff {
  long lastAttempt = SystemClock.elapsedRealtime();
  /**
   * The first backoff is 2000 ms; BackoffCache doubles it on each repeated failure.
   */
  long backoffMillis = 2000;

  RetryBackoff() {
  }
}
