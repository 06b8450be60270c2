package com.appbrain.internal;

import ads.AdListener;
import ads.LoadResult;

/**
 * The listener an InterstitialBuilder hands to its screen and mediation: each callback passes the
 * builder's state checks first and only then reaches the builder's own listener.
 * onAdShown is the "ready" report (as CloseRunnable sends it), onAdLoaded the "screen shown"
 * report (as the screen's creation result sends it).
 */
final class ListenerWrapper implements AdListener {
    final InterstitialBuilder builder;

    ListenerWrapper(InterstitialBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onAdShown() {
        if (InterstitialBuilder.onInterstitialLoaded(builder, this) && builder.listener != null) {
            builder.listener.onAdShown();
        }
    }

    @Override
    public final void onAdLoaded() {
        if (InterstitialBuilder.onInterstitialPresented(builder, this) && builder.listener != null) {
            builder.listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdClicked() {
        if (InterstitialBuilder.onInterstitialClick(builder, this) && builder.listener != null) {
            builder.listener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed(boolean wasShown) {
        if (builder.onInterstitialDismissed(this)) {
            InterstitialBuilder.cancelScheduledRunnable(builder);
            if (builder.listener != null) {
                builder.listener.onAdClosed(wasShown);
            }
        }
    }

    @Override
    public final void onAdFailed(LoadResult result) {
        if (InterstitialBuilder.onInterstitialFailedToLoad(builder, this) && builder.listener != null) {
            builder.listener.onAdFailed(result);
        }
    }
}
