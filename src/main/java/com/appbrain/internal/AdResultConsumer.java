/*
 * Callback that turns an arriving result into an app banner by passing it, with the context,
 * settings and downstream callback fixed at construction, to AppBannerRenderer.createAppBanner.
 */
package com.appbrain.internal;

import android.content.Context;
import android.view.ContextThemeWrapper;

import app.core.ResultCallback;

public final class AdResultConsumer implements ResultCallback {
  public final ResultCallback callback;
  public final Context context;
  public final AdViewConfig settings;

  public AdResultConsumer(ContextThemeWrapper context, AdViewConfig settings,
      ResultCallback callback) {
    this.callback = callback;
    this.context = context;
    this.settings = settings;
  }

  @Override
  public final void accept(Object result) {
    AppBannerRenderer.createAppBanner(callback, context, settings, (ResultData) result);
  }
}
