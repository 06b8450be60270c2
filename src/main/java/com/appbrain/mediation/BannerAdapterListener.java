package com.appbrain.mediation;

import app.mediation.LoadResult;

/**
 * What a banner adapter reports while loading and showing.
 */
public interface BannerAdapterListener {
    /**
     * Loading failed.
     */
    void onFailed(LoadResult result);

    /**
     * Loaded; the adapter's view holds the banner.
     */
    void onLoaded();

    /**
     * The banner was clicked.
     */
    void onClicked();
}
