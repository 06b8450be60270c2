/*
 * Holds one mediation interstitial adapter with its network kind and forwards show, request and
 * destroy calls to it. Each call catches any Throwable and logs it at INFO with the network name
 * from MediationCodes, so an adapter failure stays inside the wrapper.
 */
package app.mediation;

import android.content.Context;
import android.util.Log;

import com.appbrain.internal.MediationCodes;
import com.appbrain.mediation.AppBrainInterstitialAdapter;
import com.appbrain.mediation.InterstitialAdapterListener;

/**
 * Wraps an adapter to do all calls safely (catch exceptions)
 */
final class InterstitialAdapterWrapper {
    private final AppBrainInterstitialAdapter adapter;
    private final int adapterType;

    InterstitialAdapterWrapper(AppBrainInterstitialAdapter adapter, int adapterType) {
        this.adapter = adapter;
        this.adapterType = adapterType;
    }

    final boolean show() {
        try {
            return this.adapter.showInterstitial();
        } catch (Throwable e) {
            Log.println(Log.INFO, "AppBrain",
                    "Error showing interstitial: " +
                            MediationCodes.networkName(adapterType) + ", " + e);
        }
        // Reached only after a thrown error; otherwise the adapter's own answer is returned.
        return false;
    }

    final boolean requestInterstitial(Context context, String adConfig,
                                      InterstitialAdapterListener listener) {
        try {
            this.adapter.requestInterstitialAd(context, adConfig, listener);
            // True only means the request call returned without throwing, not that an ad was
            // loaded.
            return true;
        } catch (Throwable e) {
            Log.println(Log.INFO, "AppBrain",
                    "Error requesting interstitial: " +
                            MediationCodes.networkName(adapterType) + ", " + e);
        }
        return false;
    }

    final void destroyInterstitial() {
        try {
            this.adapter.onDestroy();
        } catch (Throwable e) {
            Log.println(Log.INFO, "AppBrain",
                    "Error destroying interstitial: " +
                            MediationCodes.networkName(adapterType) + ", " + e);
        }
    }
}
