package com.appbrain.internal;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.settings.Envelope;

/**
 * Runs an alert popup: a link followed on its page selects the alert and opens the link; when
 * the popup goes, its handler hears whether the alert was selected.
 */
final class AlertController extends WebViewClient implements DialogInterface.OnDismissListener {
    final Activity activity;
    final Envelope alert;
    final AlertServiceBase handler;
    final AlertPopup popup;

    AlertController(Activity activity, Envelope alert, AlertServiceBase handler, AlertPopup popup) {
        this.activity = activity;
        this.alert = alert;
        this.handler = handler;
        this.popup = popup;
        popup.setOnDismissListener(this);
        if (popup.webView != null) {
            popup.webView.setWebViewClient(this);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        AlertManager.selectedAlertId = alert.getSequence();
        // A followed link opens as a link (kind 1), whatever the alert's own kind.
        ActivityOpener.open(activity, url, 1);
        popup.dismiss();
        return true;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        AlertManager.popups.remove(popup);
        AlertManager.deliverResult(alert, handler.serviceName);
    }
}
