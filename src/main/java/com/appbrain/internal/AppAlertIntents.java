package com.appbrain.internal;

import android.content.Intent;

import app.core.MainThread;
import q1.a1_2;
import app.settings.Envelope;

/**
 * Helpers for intents that carry app alerts.
 */
public final class AppAlertIntents {

    static final AdFrequencyCap frequencyCap = new AdFrequencyCap(0);

    /**
     * Checks whether the given intent contains an app alert. If it does, the
     * alert is processed like a normal alert.
     * @param intent the intent to check.
     * @return True if the intent is an app alert.
     */
    public static boolean handleAlertIntent(Intent intent) {
        if (!intent.hasExtra(
                "appbrain.internal.AppAlertNotificationManager.Alert")) {
            return false;
        }
        final Envelope alert;
        // A malformed payload returns false, the same as an intent without the extra.
        try {
            alert = Envelope.parseFrom(intent.getByteArrayExtra(
                    "appbrain.internal.AppAlertNotificationManager.Alert"));
        } catch (a1_2 e) {
            return false;
        }
        // Handling is posted to the UI thread, so true is returned before the alert is processed.
        MainThread.runOnUiThread(new AnimationTask(1, alert));
        return true;
    }
}
