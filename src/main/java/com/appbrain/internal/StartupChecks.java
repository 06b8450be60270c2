package com.appbrain.internal;

import androidx.recyclerview.widget.ErrorReporter;

import app.core.MainThread;

/**
 * Checks run on every SdkController.init.
 */
final class StartupChecks {
    private StartupChecks() {
    }

    /**
     * Init registers lifecycle callbacks and posts to the main thread's handler, so it must be
     * called from the main thread.
     */
    static void check() {
        ErrorReporter.errorUnless("SDK init not on the UI thread", MainThread.isMainThread());
    }
}
