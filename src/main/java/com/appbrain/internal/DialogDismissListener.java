package com.appbrain.internal;

import android.content.DialogInterface;

import app.settings.Envelope;

/**
 * Whichever dialog button is pressed, calls ActionHandler.markHandled with false for the owning
 * Envelope.
 */
final class DialogDismissListener implements DialogInterface.OnClickListener {
    final Envelope alert;

    DialogDismissListener(Envelope alert) {
        this.alert = alert;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActionHandler.markHandled(this.alert, false);
    }
}
