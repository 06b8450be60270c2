package com.appbrain.internal;

/**
 * The last "pdn" value that PdnRefresher reported, and when.
 */
final class PdnTracker {
    private static final PdnTracker instance = new PdnTracker();
    String lastPdn;
    long lastRefreshTime;

    static PdnTracker getInstance() {
        return instance;
    }
}
