package com.appbrain.internal;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import app.core.WebViews;
import app.settings.Envelope;

/**
 * The web form of an app alert: a dialog showing the alert's page (its summary is the page's
 * URL), owned by its activity.
 */
final class AlertPopup extends Dialog {
    AlertController controller;
    final WebView webView;
    View contentView;

    AlertPopup(Activity activity, Envelope alert) {
        super(activity);
        setOwnerActivity(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        webView = WebViews.create(activity);
        if (webView != null) {
            WebViews.configure(webView);
            webView.loadUrl(alert.getSummary());
            contentView = webView;
            setContentView(webView);
        }
    }

    static void showPopup(AlertPopup popup) {
        popup.show();
    }
}
