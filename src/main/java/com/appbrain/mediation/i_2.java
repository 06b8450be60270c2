package com.appbrain.mediation;

import app.mediation.LoadResult;

/**
 * What an interstitial adapter reports while loading and showing.
 */
public interface i_2 {
    void onLoaded();

    void onFailed(LoadResult result);

    void onShown();

    void onClicked();

    void onClosed();
}
