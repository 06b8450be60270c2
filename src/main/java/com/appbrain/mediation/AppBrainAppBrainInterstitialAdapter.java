/*
 * Wraps an InterstitialBuilder for the mediation. requestInterstitialAd creates the builder with
 * this object as its listener, and showInterstitial asks the builder to show. Each builder
 * callback is passed on to the mediation listener until onDestroy clears it.
 */
package com.appbrain.mediation;

import android.content.Context;

import ads.AdListener;
import ads.LoadResult;

import com.appbrain.internal.AdFrequencyCap;
import com.appbrain.internal.InterstitialBuilder;
import com.appbrain.internal.InterstitialOptions;
import com.appbrain.internal.AdDefaults;

/**
 * The SDK's own interstitial as a mediation network: an interstitial builder without mediation.
 * The builder reports onAdShown when ready and onAdLoaded when on screen.
 */
public class AppBrainAppBrainInterstitialAdapter implements AppBrainInterstitialAdapter, AdListener {
    private Context context;
    private InterstitialAdapterListener listener;
    private InterstitialBuilder builder;

    @Override
    public void requestInterstitialAd(Context context, String adConfig, InterstitialAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        builder = new InterstitialBuilder(new InterstitialOptions(), AdFrequencyCap.interstitialLoadCap(), this, false);
        builder.attach(context);
    }

    @Override
    public boolean showInterstitial() {
        // False before any request or after onDestroy, because the builder is then null.
        return builder != null && builder.show(context, null, AdDefaults.getShowRatio(), null);
    }

    @Override
    public void onDestroy() {
        // With both cleared, later builder callbacks are dropped and showInterstitial returns
        // false.
        listener = null;
        builder = null;
    }

    @Override
    public void onAdShown() {
        // This is the builder's ready callback, so it becomes the mediation's loaded event.
        if (listener != null) {
            listener.onLoaded();
        }
    }

    @Override
    public void onAdLoaded() {
        // The builder's on-screen callback becomes the mediation's shown event.
        if (listener != null) {
            listener.onShown();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onClicked();
        }
    }

    @Override
    public void onAdClosed(boolean wasShown) {
        // wasShown is not passed on, so every close is reported the same way.
        if (listener != null) {
            listener.onClosed();
        }
    }

    @Override
    public void onAdFailed(LoadResult result) {
        if (listener != null) {
            // NO_FILL maps to the mediation's NO_FILL, and any other result maps to ERROR.
            listener.onFailed(result == LoadResult.NO_FILL
                    ? app.mediation.LoadResult.NO_FILL : app.mediation.LoadResult.ERROR);
        }
    }
}
