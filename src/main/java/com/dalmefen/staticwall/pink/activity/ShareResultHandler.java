/*
 * Finishes the share flow on the UI thread after the image has been prepared. handleMessage
 * dismisses the progress dialog, stops if the storage permission check fails, and then branches on
 * msg.what. A value of 0 sends the saved file to an ACTION_SEND chooser as a JPEG; any other value
 * shows a failure dialog. Exceptions are printed and swallowed.
 */
package com.dalmefen.staticwall.pink.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.util.List;

import app.ui.AppInfo;

final class ShareResultHandler extends Handler {
    final private ActionActivity activity;
    final private ProgressDialog progressDialog;

    ShareResultHandler(ActionActivity activity, ProgressDialog progressDialog) {
        super();

        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void handleMessage(Message msg) {
        final Dialog dialog = progressDialog;
        final ActionActivity actionActivity = activity;
        try {
            if (dialog.isShowing()) {
                // The dialog is dismissed before the permission check, so it closes even when no
                // share follows.
                dialog.dismiss();
            }

            if (!ActionActivity.checkStoragePermission(actionActivity)) {
                return;
            }

            AlertDialog.Builder builder =
                    new AlertDialog.Builder(actionActivity);

            // The dialog is built for both branches but shown only on failure.
            AlertDialog dialogInstance = builder.create();
            dialogInstance.setTitle(AppInfo.appName);
            dialogInstance.setIcon(R.drawable.ic_app_default);
            dialogInstance.setButton(DialogInterface.BUTTON_POSITIVE, actionActivity.getText(android.R.string.ok), msg);

            if (msg.what == 0) {

                Intent picMessage = new Intent(Intent.ACTION_SEND);

                picMessage.setType("image/jpeg");
                picMessage.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                Uri fileURI;

                // Before Android N a plain file URI is used; from N on, exposing file URIs to
                // other apps throws, so a FileProvider content URI is used instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    fileURI = Uri.fromFile(actionActivity.savedFile);
                }
                else {
                    String packageName = actionActivity.getPackageName();
                    // The package name is passed as the FileProvider authority, so the provider
                    // must be declared with that same authority.
                    fileURI = FileProvider.getUriForFile(actionActivity, packageName, actionActivity.savedFile);
                }

                picMessage.putExtra(Intent.EXTRA_STREAM, fileURI);

                Intent shareIntent = Intent.createChooser(picMessage, actionActivity.getResources().getString(R.string.wallpaper_share));

                // Every activity resolved for the chooser intent is granted read and write access
                // to the URI, so the app the user picks can open the file.
                List<ResolveInfo> resInfoList = actionActivity.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

                for (ResolveInfo resolveInfo : resInfoList) {
                    actionActivity.grantUriPermission(resolveInfo.activityInfo.packageName, fileURI, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }

                actionActivity.startActivity(shareIntent);
            } else {

                // Any non-zero msg.what is treated as a failed share.
                dialogInstance.setMessage(actionActivity.getResources().getString(R.string.wallpaper_share_fail));

                dialogInstance.show();
            }

        }
        catch (Exception handlingEx) {
            handlingEx.printStackTrace();
        }
    }
}
