/*
 * WebViewClient that drives an AdViewController through page loads. Each started page is offered
 * to handleUrl, and store URLs are remembered. While the controller is not done, a timeout is
 * scheduled from config values: 30,000 ms by default at page start and 10,000 ms after finish. A
 * load error shows the error view only when the device is offline.
 */
package com.appbrain.internal;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

final class OfferWebViewClient extends WebViewClient {

    final AdViewController owner;
    final ProgressBar progressBar;

    OfferWebViewClient(AdViewController webViewHost, ProgressBar progressBar) {
        this.owner = webViewHost;
        this.progressBar = progressBar;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        AdViewController webViewHost = this.owner;
        if (!webViewHost.isDone()) {
            int i = Constants.MODE;
            AdViewController.scheduleTimeout(webViewHost, str, ConfigStore.getInt("rred_t", 10000));
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        if (OfferPresenter.isStoreUrl(str)) {
            this.owner.lastUrl = str;
        }
        AdViewController webViewHost = this.owner;
        // When handleUrl does not take the URL, the spinner is shown (0 is VISIBLE) and the error
        // view hidden (8 is GONE).
        if (!AdViewController.handleUrl(webViewHost, str)) {
            this.progressBar.setVisibility(0);
            webViewHost.errorView.setVisibility(8);
        }
        if (!webViewHost.isDone()) {
            int i = Constants.MODE;
            AdViewController.scheduleTimeout(webViewHost, str, ConfigStore.getInt("rload_t", 30000));
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        if (ActivityUtils.isOnline()) {
            return;
        }
        AdViewController webViewHost = this.owner;
        webViewHost.errorView.setVisibility(0);
        AdViewController.onPageError(webViewHost);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The WebView's own loading is suppressed whenever handleUrl returns true.
        return AdViewController.handleUrl(this.owner, str);
    }
}
