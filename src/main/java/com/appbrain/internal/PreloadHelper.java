package com.appbrain.internal;

/**
 * A preload to run when PreloadRunnable runs with another kind than the builder's scheduled
 * preload.
 */
final class PreloadHelper {
    final Runnable preload;

    PreloadHelper(Runnable preload) {
        this.preload = preload;
    }

    static void runPreload(PreloadHelper helper) {
        helper.preload.run();
    }
}
