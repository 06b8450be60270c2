/*
 * A Runnable that, when checkPing is set, records that init was called. It sends a ping when the
 * last stored ping time is older than the configured interval, and always then passes the
 * context's activity to ActionHandler.process. The interval comes from ConfigStore:
 * "ping_interval", defaulting to one day in seconds, or "test_ping_interval", defaulting to 30
 * seconds on a test device. The time of each ping is stored in "last_check_ping".
 */
package com.appbrain.internal;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AdDispatcher;
import app.core.MainThread;

final class PingCheckTask implements Runnable {
    final SdkController owner;
    final boolean checkPing;
    final Context context;

    @Override
    public final void run() {
        if (checkPing) {
            ConfigStore.markInitCalled();
            String key = "ping_interval";
            int def = 24 * 60 * 60;
            final SdkController sdkController = owner;
            if (sdkController.isTestDevice()) {
                key = "test_ping_interval";
                def = 30;
            }
            int interval = ConfigStore.getInt(key, def);
            long now = System.currentTimeMillis();
            long lastPing = AdDispatcher.getInstance().getPrefs()
                    .getLong("last_check_ping", 0L);
            // A stored time later than now is reset to 0 without pinging. On the next run, 0 is
            // older than any interval, so a ping follows.
            if (lastPing > now) {
                SharedPreferences.Editor editor =
                        AdDispatcher.getInstance().getPrefs().edit();
                editor.putLong("last_check_ping", 0L);
                AdDispatcher.save(editor);
            } else if (lastPing < now - interval * 1000L) {
                EventLogger.getInstance().sendPing();
                SharedPreferences.Editor editor =
                        AdDispatcher.getInstance().getPrefs().edit();
                editor.putLong("last_check_ping", now);
                AdDispatcher.save(editor);
            }
        }
        // Runs whether or not the ping check ran.
        ActionHandler.process(MainThread.getActivity(this.context));
    }

    PingCheckTask(SdkController sdkController, boolean checkPing, Context context) {
        this.owner = sdkController;
        this.checkPing = checkPing;
        this.context = context;
    }
}
