package com.appbrain.internal;

import android.content.DialogInterface;

import app.settings.Envelope;

/**
 * Whichever dialog button is pressed, calls ActionHandler.markHandled with false for the owning
 * Envelope.
 */
final class DialogDismissListener implements DialogInterface.OnClickListener {
    final Envelope owner;

    DialogDismissListener(Envelope actionInfo) {
        this.owner = actionInfo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActionHandler.markHandled(this.owner, false);
    }
}
