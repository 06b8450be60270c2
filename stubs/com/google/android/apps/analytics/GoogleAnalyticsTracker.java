// Stand-in for the old Google Analytics tracker com.google.android.apps.analytics.GoogleAnalyticsTracker
// (the analytics service is not rebuilt). Events are kept in memory; dispatch logs and clears them.
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds tab-joined event lines in memory only while a session has an account id; dispatch writes
 * them to the log instead of sending them to the Analytics service.
 */
public final class GoogleAnalyticsTracker {
    private static final String TAG = "GoogleAnalyticsTracker";
    private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

    private final List<String> events = new ArrayList<>();
    private String accountId;

    private GoogleAnalyticsTracker() {
    }

    public static GoogleAnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void startNewSession(String accountId, Context context) {
        this.accountId = accountId;
        events.clear();
    }

    public synchronized void trackEvent(String category, String action, String label, int value) {
        if (accountId != null) {
            events.add(category + "\t" + action + "\t" + label + "\t" + value);
        }
    }

    public synchronized boolean dispatch() {
        if (accountId == null || events.isEmpty()) {
            return false;
        }
        for (String event : events) {
            Log.i(TAG, accountId + "\t" + event);
        }
        events.clear();
        return true;
    }

    public synchronized void stopSession() {
        accountId = null;
        events.clear();
    }
}
