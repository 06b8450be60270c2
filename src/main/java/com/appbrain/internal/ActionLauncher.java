/*
 * Chooses how to present an alert from its level and starts it on the given activity; only the
 * dialog branch builds its view here, while the other two branches hand off to helpers.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.text.TextUtils;

import app.settings.Envelope;

/**
 * Shows an app alert on an activity in the form its level asks for: 1 a slider at the bottom,
 * 2 a web popup, any other a dialog.
 */
final class ActionLauncher {
    private ActionLauncher() {
    }

    static void launch(Activity activity, Envelope alert) {
        switch (alert.getLevel()) {
            case 1:
                AlertSliderManager.showSliderDelayed(activity, alert);
                break;
            case 2:
                // Level 2 waits until the calling thread's message queue is idle, so launch must
                // be called on a thread running a Looper, such as the UI thread.
                Looper.myQueue().addIdleHandler(new IdleQueueHandler(activity, alert, new ForwardingHandler()));
                break;
            default:
                String lang = activity.getResources().getConfiguration().locale.getLanguage();
                // A missing or empty summary makes the positive button use localized string 23 in
                // the activity's language; string 19 always labels the negative button.
                String action = TextUtils.isEmpty(alert.getSummary()) ? LocalizedStrings.get(lang, 23)
                        : alert.getSummary();
                new AlertDialog.Builder(activity)
                        .setTitle(alert.getTitle())
                        .setMessage(alert.getName())
                        .setPositiveButton(action, new DialogClickListener(activity, alert))
                        .setNegativeButton(LocalizedStrings.get(lang, 19), new DialogDismissListener(alert))
                        .show();
                break;
        }
    }
}
