package com.appbrain.internal;

import android.content.Context;

import ads.AdChecker;
import ads.AdManager;

/**
 * The ad service that AdProviders hands out while the SDK is active: one default interstitial
 * (an AdManager with the default config) behind showAd and preload.
 */
public final class DefaultAdService implements AdChecker {
    private static DefaultAdService instance;

    private final AdManager manager = AdManager.create();

    public static synchronized DefaultAdService getInstance() {
        if (instance == null) {
            instance = new DefaultAdService();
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
