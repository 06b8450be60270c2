package com.appbrain.internal;

/**
 * Holds the one InterstitialEventManager of the process.
 */
final class InterstitialHost {
    static final InterstitialEventManager controller = new InterstitialEventManager(0);
}
