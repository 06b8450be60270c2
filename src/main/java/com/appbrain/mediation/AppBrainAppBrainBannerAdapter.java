package com.appbrain.mediation;

import android.content.Context;
import android.view.View;

import ads.AdCallback;

import app.mediation.LoadResult;

import com.appbrain.AppBrainBanner;

/**
 * The SDK's own banner as a mediation network: a banner view that does not mediate itself.
 */
public class AppBrainAppBrainBannerAdapter implements AppBrainBannerAdapter, AdCallback {
    private AppBrainBanner banner;
    private BannerAdapterListener listener;

    @Override
    public boolean loadBanner(Context context, String adConfig, BannerAdapterListener listener) {
        this.listener = listener;
        banner = new AppBrainBanner(context);
        banner.setBannerListener(this);
        banner.requestAd(false);
        return true;
    }

    @Override
    public View getView() {
        return banner;
    }

    /**
     * Nothing to do: the banner view pauses and resumes itself with its window.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        listener = null;
    }

    @Override
    public void onStatusChanged(boolean ready) {
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.onLoaded();
        } else {
            listener.onFailed(LoadResult.NO_FILL);
        }
    }

    @Override
    public void onDismissed() {
        if (listener != null) {
            listener.onClicked();
        }
    }
}
