/*
 * Runnable whose action is picked by kind: 0 shows an interstitial with a callback built with
 * true, 1 removes the activity from the SessionTimer held in data, and any other value launches
 * the Envelope in data unless the activity is already gone.
 */
package com.appbrain.internal;

import android.app.Activity;
import app.core.MainThread;
import app.settings.Envelope;

final class ActivityRunnable implements Runnable {
    public final int kind;
    final Object data;
    final Activity activity;

    public ActivityRunnable(int kind, Activity activity, Object data) {
        this.kind = kind;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InterstitialHost.controller.showInterstitial(activity, 2, new InterstitialCallback(activity, true));
                return;
            case 1:
                SessionTimer.removeActivity((SessionTimer) data, activity);
                return;
            default:
                if (MainThread.isActivityGone(activity)) {
                    return;
                }
                ActionLauncher.launch(activity, (Envelope) data);
                return;
        }
    }

    /**
     * Convenience constructor that fixes kind to 2, which selects the launch branch.
     */
    public ActivityRunnable(Activity activity, Envelope envelope) {
        this.kind = 2;
        this.activity = activity;
        this.data = envelope;
    }
}
