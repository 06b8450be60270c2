package com.appbrain.internal;

import android.app.Activity;

/**
 * Counterpart of ActivityRunnable kind 1: adds the activity to the session timer.
 */
final class ActivityStartTask implements Runnable {
    final SessionTimer timer;
    final Activity activity;

    ActivityStartTask(SessionTimer timer, Activity activity) {
        this.timer = timer;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SessionTimer.addActivity(timer, activity);
    }
}
