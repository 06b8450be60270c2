/*
 * Runnable that shows a dialog fragment carrying the given arguments in the activity. It starts
 * the full activity with the same arguments instead when the activity is gone or the fragment
 * manager throws IllegalStateException.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.os.Bundle;
import app.core.MainThread;
import com.appbrain.AppBrainActivity;

final class ShowFragmentTask implements Runnable {
    final Activity activity;
    final Bundle args;

    ShowFragmentTask(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.args = bundle;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        boolean isGone = MainThread.isActivityGone(activity);
        Bundle bundle = this.args;
        boolean shown = false;
        if (!isGone) {
            AppBrainDialogFragment dialogFragment = new AppBrainDialogFragment();
            dialogFragment.setArguments(bundle);
            try {
                // show can throw IllegalStateException, for example after the activity's state was
                // saved; that case falls through to starting the activity.
                dialogFragment.show(activity.getFragmentManager(), "AppBrainFragment");
                shown = true;
            } catch (IllegalStateException e) {
            }
            if (shown) {
                return;
            }
        }
        // Fall back to a full activity when the dialog cannot be shown.
        AppBrainActivity.start(activity, bundle);
    }
}
