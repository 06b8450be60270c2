package com.appbrain.internal;

import android.app.Activity;

/**
 * Defers Launcher.launchActivity for the captured activity until this runnable is run.
 */
final class ComebackCheckTask implements Runnable {
    final Launcher outer;
    final Activity activity;

    ComebackCheckTask(Launcher launcher, Activity activity) {
        this.outer = launcher;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Launcher.launchActivity(this.outer, this.activity);
    }
}
