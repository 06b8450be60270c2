package com.appbrain.internal;

import ads.AdListener;
import app.settings.AdOptions;

/**
 * Holds an interstitial request and its options; the layout code, wm flag, listener and attempt
 * count are set later.
 */
final class PendingRequest {
    Integer layoutCode;
    boolean wmFlag;
    final AdOptions source;
    final InterstitialOptions options;
    AdListener listener;
    int attempts = -1;

    PendingRequest(InterstitialOptions options, AdOptions source) {
        this.options = options;
        this.source = source;
    }
}
