package com.appbrain.internal;

import android.app.Activity;

/**
 * Defers ComebackTracker.checkComeback for the captured activity until this runnable is run.
 */
final class ComebackCheckTask implements Runnable {
    final ComebackTracker outer;
    final Activity activity;

    ComebackCheckTask(ComebackTracker launcher, Activity activity) {
        this.outer = launcher;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ComebackTracker.checkComeback(this.outer, this.activity);
    }
}
