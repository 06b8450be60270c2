package com.dalmefen.staticwall.pink.activity;

import ads.AdListener;
import ads.AdManager;
import ads.LoadResult;

/**
 * Shows the launcher's interstitial once it is ready, and ends Prestitial's wait when the ad
 * closes, fails or can't be shown. The SDK reports "ready" through onAdShown and "on screen"
 * through onAdLoaded.
 */
final class PrestitialAdListener implements AdListener {
    final Prestitial prestitial;
    final AdManager interstitial;

    PrestitialAdListener(Prestitial prestitial, AdManager interstitial) {
        this.prestitial = prestitial;
        this.interstitial = interstitial;
    }

    @Override
    public void onAdShown() {
        if (!interstitial.show(prestitial)) {
            prestitial.waitingForAd = false;
        }
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed(boolean wasShown) {
        prestitial.waitingForAd = false;
    }

    @Override
    public void onAdFailed(LoadResult result) {
        prestitial.waitingForAd = false;
    }
}
