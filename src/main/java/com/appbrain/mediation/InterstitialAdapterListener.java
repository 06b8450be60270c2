package com.appbrain.mediation;

import app.mediation.LoadResult;

/**
 * What an interstitial adapter reports while loading and showing.
 */
public interface InterstitialAdapterListener {
    void onLoaded();

    void onFailed(LoadResult result);

    void onShown();

    void onClicked();

    void onClosed();
}
