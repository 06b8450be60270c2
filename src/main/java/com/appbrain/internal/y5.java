package com.appbrain.internal;

import android.content.Context;

import ads.AdChecker;
import ads.AdManager;

/**
 * The ad service that AdProviders hands out while the SDK is active: one default interstitial
 * (an AdManager with the default config) behind showAd and preload.
 */
public final class y5 implements AdChecker {
    private static y5 instance;

    private final AdManager manager = AdManager.create();

    public static synchronized y5 b() {
        if (instance == null) {
            instance = new y5();
        }
        return instance;
    }

    @Override
    @Deprecated
    public boolean showAd(Context context) {
        return manager.show(context);
    }

    @Override
    public void preload(Context context) {
        manager.preload(context);
    }
}
