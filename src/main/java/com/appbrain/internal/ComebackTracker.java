package com.appbrain.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import app.core.AdDispatcher;
import app.core.MainThread;
import app.settings.UserEvent;

/**
 * Tracks whether the app is in the foreground. When the user comes back after the app was in the
 * background, the server's USER_COMEBACK interstitial events (kind 1) are offered, each one only
 * if the app was away at least its timeout. All calls come on the main thread.
 */
final class ComebackTracker implements Filter {
    private int startedCount;
    private boolean seenStart;
    /**
     * elapsedRealtime when the app went to the background, 0 when the process was restarted while
     * away (time unknown), -1 while in the foreground.
     */
    private long backgroundSince = -1;
    private long awayMillis;
    private boolean forced;

    void onCreated(Bundle savedInstanceState) {
        // Restored from saved state before any start: the process ended while the app was away.
        if (!seenStart && savedInstanceState != null) {
            backgroundSince = 0;
        }
    }

    void onStarted(Activity activity) {
        boolean comingBack = startedCount == 0 && backgroundSince != -1;
        startedCount++;
        seenStart = true;
        if (comingBack) {
            MainThread.post(new ComebackCheckTask(this, activity));
        }
    }

    void onStopped(Activity activity) {
        // A configuration change stops and restarts the activity without leaving the app.
        if (startedCount > 0 && --startedCount == 0 && !activity.isChangingConfigurations()) {
            backgroundSince = SystemClock.elapsedRealtime();
        }
    }

    static void checkComeback(ComebackTracker tracker, Activity activity) {
        long since = tracker.backgroundSince;
        tracker.backgroundSince = -1;
        if (since == -1 || MainThread.isActivityGone(activity)) {
            return;
        }
        tracker.awayMillis = since == 0 ? 0 : SystemClock.elapsedRealtime() - since;
        AdDispatcher.getInstance().post(new ActivityLaunchTask(tracker, activity, since == 0));
    }

    static void showComebackInterstitial(ComebackTracker tracker, Activity activity, boolean forced) {
        tracker.forced = forced;
        InterstitialHost.controller.showInterstitial(activity, 1, tracker);
    }

    @Override
    public boolean accepts(UserEvent event) {
        return forced || awayMillis >= event.getDetails().getTimeout();
    }
}
