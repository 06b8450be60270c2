package com.appbrain.internal;

/**
 * A preload to run when TaskRunnable2 runs with another kind than the builder's scheduled preload.
 */
final class PreloadHelper {
    final Runnable preload;

    PreloadHelper(Runnable preload) {
        this.preload = preload;
    }

    static void access$000(PreloadHelper helper) {
        helper.preload.run();
    }
}
