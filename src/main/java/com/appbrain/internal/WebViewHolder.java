/*
 * Banner view that wraps a WebView and routes its resume and pause through ApiCompat's WebView
 * resume and pause helpers.
 */
package com.appbrain.internal;

import android.view.View;
import android.webkit.WebView;

import app.core.ApiCompat;

final class WebViewHolder extends BannerView {
  final WebView webView;

  WebViewHolder(View contentView, String impressionId, WebView webView) {
    super(contentView, impressionId);
    this.webView = webView;
  }

  @Override
  public final void resume() {
    ApiCompat.getInstance().resumeWebView(webView);
  }

  @Override
  public final void pause() {
    ApiCompat.getInstance().pauseWebView(webView);
  }
}
