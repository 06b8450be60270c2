package com.dalmefen.staticwall.pink.activity;

import android.os.Bundle;

import ads.AdManager;
import ads.AdProviders;

/**
 * Launcher screen. It asks the ad SDK for an interstitial and shows it once loaded, while
 * DelayedLaunchThread waits up to waitTimeout ms for the ad to close or fail, then opens
 * MainCategory.
 */
public class Prestitial extends MasterActivity {

    /** Cleared from the ad SDK's callbacks and read by DelayedLaunchThread. */
    volatile boolean waitingForAd = true;

    int waitTimeout = 3000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Starts the ad SDK, as the other screens do; without it no ad loads.
            AdProviders.preload(this);
            AdManager interstitial = AdManager.create();
            interstitial.setListener(new PrestitialAdListener(this, interstitial));
            interstitial.preload(this);
        }
        catch (Exception adEx) {
            //no ad to wait for
            waitingForAd = false;
        }

        new DelayedLaunchThread(this).start();
    }
}
