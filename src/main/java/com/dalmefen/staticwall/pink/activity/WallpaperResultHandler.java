package com.dalmefen.staticwall.pink.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Reports the result of the wallpaper thread on the UI thread. handleMessage dismisses the
 * progress dialog and stops if the storage permission check fails. Otherwise it shows a success
 * toast for msg.what 0 and a failure toast for any other value.
 */
final class WallpaperResultHandler extends Handler {
    final private ActionActivity activity;
    final private ProgressDialog progressDialog;

    WallpaperResultHandler(ActionActivity activity, ProgressDialog progressDialog) {
        super();

        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void handleMessage(Message msg) {

        final Dialog dialogInstance = progressDialog;

        if (dialogInstance.isShowing()) {
            dialogInstance.dismiss();
        }

        final ActionActivity actionActivity = activity;

        // The dialog is already dismissed, so a failed check ends the flow with no toast.
        if (!ActionActivity.checkStoragePermission(actionActivity)) {
            return;
        }

        if (msg.what == 0) {
            // The application context is used for the toast.
            Toast.makeText(actionActivity.getApplicationContext(), R.string.wallpaper_success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(actionActivity.getApplicationContext(), R.string.wallpaper_fail, Toast.LENGTH_SHORT).show();
        }
    }
}
