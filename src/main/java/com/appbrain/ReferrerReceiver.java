package com.appbrain;

import android.util.Log;

/**
 * Receives the install referrer once ReferrerTracker has read and stored it.
 */
public final class ReferrerReceiver {
    private ReferrerReceiver() {
    }

    public static void handleReferrer(String installReferrer) {
        Log.println(Log.INFO, "AdKit", "Install referrer: " + installReferrer);
    }
}
