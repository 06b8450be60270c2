package com.appbrain.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.core.AppContextProvider;
import app.core.PackageUtils;

/**
 * Opens an alert's target by its kind: 2 an app (started when installed, else its store page),
 * any other (1 is the default) a link.
 */
final class ActivityOpener {
    private ActivityOpener() {
    }

    static void open(Activity activity, String tag, int kind) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (kind == 2 && PackageUtils.isInstalled(tag)) {
            PackageUtils.launchApp(tag);
            return;
        }
        String url = kind == 2 ? "market://details?id=" + tag : tag;
        Context context = activity != null ? activity : AppContextProvider.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing on the device opens the target.
        }
    }
}
