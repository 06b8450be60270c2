package com.appbrain.internal;

import android.app.Activity;
import android.app.Dialog;

/**
 * The dialog of AppBrainDialogFragment: a back press goes to the screen first, and closes the
 * dialog only when the screen does not take it.
 */
final class FullscreenDialog extends Dialog {
    final AppBrainDialogFragment fragment;

    FullscreenDialog(AppBrainDialogFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        if (!fragment.controller.isStillShowing()) {
            super.onBackPressed();
        }
    }
}
