/*
 * Starts setting the wallpaper off the UI thread. A click shows an indeterminate progress dialog
 * that the user cannot cancel. It creates a WallpaperResultHandler on the clicking thread, then
 * runs ActionActivity.applyWallpaper on a new thread, which reports back through that handler.
 */
package com.dalmefen.staticwall.pink.activity;

import android.app.ProgressDialog;
import android.view.View;

import app.ui.AppInfo;
import app.ui.DismissListener;

public final class SetWallpaperClickListener implements View.OnClickListener {

    public final ActionActivity activity;

    public SetWallpaperClickListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final ActionActivity actionActivity = activity;
        try {
            final ProgressDialog progressDialog = ProgressDialog.show(actionActivity, AppInfo.appName,
                    actionActivity.getResources().getString(R.string.please_wait), true, false);
            progressDialog.setOnDismissListener(new DismissListener());

            // A Handler built with no looper binds to the creating thread, here the UI thread, so
            // the result is handled where dialogs may be touched.
            WallpaperResultHandler mainThreadHandler = new WallpaperResultHandler(actionActivity, progressDialog);

            Thread wallpaperThread = new Thread(() -> ActionActivity.applyWallpaper(actionActivity, mainThreadHandler));

            wallpaperThread.start();

        }
        catch (Exception syncEx) {
            // A failure here leaves the dialog as it is and starts no thread.
            syncEx.printStackTrace();
            //something got wrong with the wallpaper
        }
    }
}
