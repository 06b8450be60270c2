package com.appbrain.internal;

import android.content.DialogInterface;

import com.appbrain.internal.app.settings.ActionInfo;

/**
 * Whichever dialog button is pressed, calls ActionHandler.setDismissed with false for the owning
 * ActionInfo.
 */
final class DialogDismissListener implements DialogInterface.OnClickListener {
    final ActionInfo owner;

    DialogDismissListener(ActionInfo actionInfo) {
        this.owner = actionInfo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActionHandler.setDismissed(this.owner, false);
    }
}
