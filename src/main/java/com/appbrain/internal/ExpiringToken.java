/*
 * Pairs a result with the elapsed-realtime moment it expires: 120000 ms (2 min) after creation
 * when the result is null, 420000 ms (7 min) otherwise.
 */
package com.appbrain.internal;

import android.os.SystemClock;

final class ExpiringToken {
    final ResultData source;
    final long expiryTime;

    ExpiringToken(ResultData source) {
        this.source = source;
        long cacheDuration = (source == null) ? 120000L : 420000L;
        this.expiryTime = SystemClock.elapsedRealtime() + cacheDuration;
    }
}
