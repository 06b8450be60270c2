package com.appbrain.internal;

import ads.AdListener;
import app.settings.AdOptions;

/**
 * Holds an interstitial request and its options; the id, flag, listener and attempt count are set
 * later.
 */
final class PendingRequest {
    Integer requestedId;
    boolean flag;
    final AdOptions request;
    final InterstitialOptions host;
    AdListener response;
    int attempts = -1;

    PendingRequest(InterstitialOptions host, AdOptions request) {
        this.host = host;
        this.request = request;
    }
}
