package com.appbrain.internal;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Base64;

import app.core.AdDispatcher;
import app.core.MainThread;
import app.core.PersistentStore;
import app.settings.Envelope;

/**
 * App alerts: the server sets one in the setting "appalert" (URL-safe Base64 of an Envelope);
 * each alert shows once, on an activity of the app, and its outcome is recorded.
 */
final class ActionHandler {
    private ActionHandler() {
    }

    /**
     * Shows the server's alert on the activity, unless it was shown before.
     */
    static void process(Activity activity) {
        Envelope alert = pendingAlert();
        if (activity == null || alert == null || !canShow(alert)) {
            return;
        }
        PersistentStore store = AdDispatcher.getInstance().getStore();
        SharedPreferences.Editor editor = store.edit();
        editor.putLong(shownKey(alert), System.currentTimeMillis());
        AdDispatcher.apply(editor);
        MainThread.runOnUiThread(new ActivityRunnable(activity, alert));
    }

    private static Envelope pendingAlert() {
        String data = ConfigStore.getString("appalert", null);
        if (data == null) {
            return null;
        }
        try {
            return Envelope.parseFrom(Base64.decode(data, Base64.URL_SAFE));
        } catch (Exception e) {
            // A setting that does not decode holds no alert.
            return null;
        }
    }

    private static String shownKey(Envelope alert) {
        return "appalert_shown_" + alert.getSequence();
    }

    static boolean canShow(Envelope alert) {
        return AdDispatcher.getInstance().getStore().getLong(shownKey(alert), 0L) == 0L;
    }

    /**
     * The user acted on the alert: clicked its target, or closed it.
     */
    static void markHandled(Envelope alert, boolean clicked) {
        AdFrequencyCap.getInstance().trackEvent(clicked ? "appalert_click" : "appalert_close");
    }
}
