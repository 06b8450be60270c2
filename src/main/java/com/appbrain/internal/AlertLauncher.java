package com.appbrain.internal;

import android.app.Activity;

import app.settings.Envelope;

/**
 * Shows an alert through the handler registered under a service name, when that handler wants
 * it; otherwise the waiting task is cancelled.
 */
final class AlertLauncher {
    private AlertLauncher() {
    }

    static void launch(Activity activity, Envelope alert, String serviceName, Cancellable pending) {
        AlertServiceBase handler = (AlertServiceBase) AlertManager.handlers.get(serviceName);
        if (handler != null && handler.shouldShowAlert(alert)) {
            AlertManager.showAlert(activity, alert, handler);
        } else if (pending != null) {
            pending.cancel();
        }
    }
}
