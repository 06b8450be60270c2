package com.appbrain.internal;

import app.settings.Stamp;

/**
 * Caps for a server interstitial event that sets none: the interstitial load cap, and the offer
 * cap that show() checks.
 */
final class Defaults {
    static Stamp getDefaultParams() {
        return AdFrequencyCap.interstitialLoadCap();
    }

    static Stamp getDefaultStats() {
        return AdFrequencyCap.offerWallCap();
    }
}
