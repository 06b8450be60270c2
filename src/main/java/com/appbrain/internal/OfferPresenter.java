package com.appbrain.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.MainThread;

/**
 * Opens offers: store links go to the store app, other click links open the "redirect" screen,
 * which follows them to the store.
 */
final class OfferPresenter {
    private OfferPresenter() {
    }

    static void show(Activity activity, String url, OfferRequest request) {
        if (TextUtils.isEmpty(url)) {
            url = "market://details?id=" + request.packageName;
        }
        if (isStoreUrl(url)) {
            openUrl(activity, Uri.parse(url));
            return;
        }
        Bundle args = new Bundle();
        args.putString("screen", "redirect");
        args.putString("url", url);
        MainThread.runOnUiThread(new ShowFragmentTask(activity, args));
    }

    static boolean isStoreUrl(String url) {
        return url != null && (url.startsWith("market://")
                || url.startsWith("https://play.google.com/store/")
                || url.startsWith("http://play.google.com/store/"));
    }

    /**
     * Opens the link in the app that handles it (the store app for store links when it is
     * there); false when no app does.
     */
    static boolean openUrl(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (isStoreUrl(uri.toString()) && ActivityUtils.isAvailable()) {
            intent.setPackage("com.android.vending");
        }
        if (activity == null) {
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether a redirect that stopped at url shows its page: when asked to, or when the page is
     * not a store page, and only while the activity is there.
     */
    static boolean shouldShow(Activity activity, String url, boolean showOnLoad) {
        return !MainThread.isActivityGone(activity) && (showOnLoad || !isStoreUrl(url));
    }
}
