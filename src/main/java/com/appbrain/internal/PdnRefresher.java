/*
 * Reads the "pdn" value from the secondary preferences and starts a background PdnReportTask for
 * it. It does so only when the value differs from the owner's lastPdn, or when more than eight
 * minutes have passed since the last report of the same value. The owner's lastPdn and
 * lastRefreshTime are updated before the task is dispatched. A missing value does nothing and
 * leaves the owner's state untouched.
 */
package com.appbrain.internal;

import android.os.SystemClock;

import app.core.AdDispatcher;
import app.core.BackgroundTask;

import java.util.Objects;

final class PdnRefresher implements Runnable {
    final PdnTracker owner;

    PdnRefresher(PdnTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void run() {
        String currentPdn = AdDispatcher.getInstance().getSecondaryPrefs()
                .getString("pdn", null);
        if (currentPdn == null) {
            return;
        }
        PdnTracker component = owner;
        if (Objects.equals(currentPdn, component.lastPdn)) {
            long elapsed = SystemClock.elapsedRealtime();
            // 8 * 60 * 1000 = 480,000 ms. elapsedRealtime is monotonic, so changes to the wall
            // clock do not shorten or extend this window.
            if (elapsed <= component.lastRefreshTime + 8 * 60 * 1000) {
                return;
            }
        }
        component.lastPdn = currentPdn;
        component.lastRefreshTime = SystemClock.elapsedRealtime();
        BackgroundTask.execute(new PdnReportTask(currentPdn));
    }
}
