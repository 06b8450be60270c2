package com.appbrain.mediation;

import android.content.Context;

/**
 * A network's interstitial, as the mediation loads and shows it. Implementations have a public
 * no-argument constructor, since they are created by class name.
 */
public interface AppBrainInterstitialAdapter {
    /**
     * Starts loading; the outcome goes to the listener.
     */
    void requestInterstitialAd(Context context, String adConfig, InterstitialAdapterListener listener);

    /**
     * Shows the loaded interstitial; false if it cannot be shown.
     */
    boolean showInterstitial();

    void onDestroy();
}
