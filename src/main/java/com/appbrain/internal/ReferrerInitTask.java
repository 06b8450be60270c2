package com.appbrain.internal;

import android.content.Context;

/**
 * First load of the referrer: the stored one, else a connection to the referrer service, tried
 * on a limited number of inits. Waiters are released when there is nothing to wait for.
 */
final class ReferrerInitTask implements Runnable {
    private static final int MAX_ATTEMPTS = 3;
    final ReferrerTracker tracker;
    final Context context;

    ReferrerInitTask(ReferrerTracker tracker, Context context) {
        this.tracker = tracker;
        this.context = context;
    }

    @Override
    public final void run() {
        ReferrerTracker.loadStoredReferrer(tracker);
        if (tracker.referrer == null && tracker.attempts < MAX_ATTEMPTS) {
            ReferrerTracker.connect(tracker, context);
        } else {
            tracker.referrerLatch.countDown();
        }
    }
}
