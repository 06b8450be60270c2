/*
 * Prepares an image for sharing off the UI thread. A click shows an indeterminate progress dialog
 * that the user cannot cancel. It creates a ShareResultHandler on the clicking thread, then runs
 * ActionActivity.prepareImage on a new thread, which reports back through that handler.
 */
package com.dalmefen.staticwall.pink.activity;

import android.app.ProgressDialog;
import android.view.View;

import app.ui.AppInfo;
import app.ui.DismissListener;

public final class ShareClickListener implements View.OnClickListener {

    public final ActionActivity activity;

    public ShareClickListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final ActionActivity actionActivity = activity;
        try {
            final ProgressDialog progressDialog = ProgressDialog.show(actionActivity, AppInfo.appName,
                    actionActivity.getResources().getString(R.string.please_wait), true, false);
            progressDialog.setOnDismissListener(new DismissListener());

            // Created here on the UI thread so that handleMessage later runs on that thread.
            ShareResultHandler mainThreadHandler = new ShareResultHandler(actionActivity, progressDialog);

            Thread shareThread = new Thread(() -> ActionActivity.prepareImage(actionActivity, mainThreadHandler));

            shareThread.start();

        }
        catch (Exception syncEx) {
            //something got wrong with the wallpaper
        }
    }
}
