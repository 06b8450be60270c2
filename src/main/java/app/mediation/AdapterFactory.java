package app.mediation;

import android.util.Log;

import androidx.fragment.app.EnumOrdinals;

import ads.AdKey;

import app.messages.Item;
import app.settings.PreferenceBuilder;
import app.settings.Preference;

import com.appbrain.mediation.AppBrainAppBrainBannerAdapter;
import com.appbrain.mediation.AppBrainAppBrainInterstitialAdapter;
import com.appbrain.mediation.AppBrainBannerAdapter;
import com.appbrain.mediation.AppBrainInterstitialAdapter;

/**
 * Factory that creates the adapters to use.
 */
public final class AdapterFactory {
    /**
     * Loaded by name, so a network adapter absent at runtime yields null instead of a crash; any
     * Throwable during loading or instantiation is logged.
     */
    private static Object createAdapter(String fqn) {
        try {
            return Class.forName(fqn).newInstance();
        } catch (Throwable e) {
            Log.println(Log.INFO, "AppBrain",
                    "Could not create " + fqn + ", " + e);
        }
        return null;
    }

    /**
     * Creates an instance of the interstitial adapter according to the request.
     */
    static InterstitialAdapterWrapper createInterstitialAdapter(Item request) {
        // A request without a kind gets no adapter.
        if (!request.containsKind()) {
            return null;
        }
        AppBrainInterstitialAdapter adapter;
        final int kind = request.getKind();
        // The kind is turned into an ordinal by EnumOrdinals.ordinal and looked up in SwitchMaps; an unmapped
        // kind reads 0 and falls to the default.
        switch (SwitchMaps.networkKind[EnumOrdinals.ordinal(kind)]) {
            case 1:
                adapter = new AppBrainAppBrainInterstitialAdapter();
                break;
            case 2:
                // The cast sits outside createAdapter's try, so a class that loads but has another
                // type throws ClassCastException here.
                adapter = (AppBrainInterstitialAdapter) createAdapter(
                        "com.appbrain.mediation.AdMobAppBrainInterstitialAdapter");
                break;
            case 3:
                adapter = (AppBrainInterstitialAdapter) createAdapter(
                        "com.appbrain.facebook.FacebookAppBrainInterstitialAdapter");
                break;
            case 4:
                adapter = (AppBrainInterstitialAdapter) createAdapter(
                        "com.appbrain.chartboost.ChartboostAppBrainInterstitialAdapter");
                break;
            case 5:
                adapter = (AppBrainInterstitialAdapter) createAdapter(
                        "com.appbrain.inmobi.InMobiAppBrainInterstitialAdapter");
                break;
            case 6:
                adapter = (AppBrainInterstitialAdapter) createAdapter(
                        "com.appbrain.mopub.MoPubAppBrainInterstitialAdapter");
                break;
            default:
                adapter = null;
                break;
        }
        if (adapter == null) {
            return null;
        }
        // The wrapper keeps the raw kind for its log messages.
        return new InterstitialAdapterWrapper(adapter, kind);
    }

    /**
     * Creates the request proto for the given kind.
     */
    static Preference createRequestProto(AdKey adKey, int adType) {
        // Zero is rejected with a NullPointerException before the table lookup.
        if (adType == 0) {
            throw null;
        }
        final boolean isValid;
        // The value is 1-based against SwitchMaps.adType; e.g. 1 reads adType[0] = 2 and needs an
        // interstitial id, 2 reads adType[1] = 1 and needs a banner id.
        switch (SwitchMaps.adType[adType - 1]) {
            case 1:
                isValid = adKey.isBanner();
                break;
            case 2:
                isValid = adKey.isInterstitial();
                break;
            default:
                isValid = false;
        }
        if (!isValid) {
            // Callers treat null as "no request possible" and stop without error.
            return null;
        }
        PreferenceBuilder request = Preference.newBuilder();
        request.setKind(adType);
        // The ad id goes into the limit field of the request.
        request.setLimit(adKey.getId());
        return (Preference) request.build();
    }

    /**
     * Creates an instance of the banner adapter according to the request type.
     * 
     * @return the wrapped adapter, or null if none could be created
     */
    static BannerAdapterWrapper createBannerAdapter(Item request) {
        if (!request.containsKind()) {
            return null;
        }
        AppBrainBannerAdapter adapter;
        final int kind = request.getKind();
        // Same kind lookup as for interstitials, but case 4 has no banner adapter and falls to the
        // default, returning null.
        switch (SwitchMaps.networkKind[EnumOrdinals.ordinal(kind)]) {
            case 1:
                adapter = new AppBrainAppBrainBannerAdapter();
                break;
            case 2:
                adapter = (AppBrainBannerAdapter) createAdapter(
                        "com.appbrain.mediation.AdMobAppBrainBannerAdapter");
                break;
            case 3:
                adapter = (AppBrainBannerAdapter) createAdapter(
                        "com.appbrain.facebook.FacebookAppBrainBannerAdapter");
                break;
            case 5:
                adapter = (AppBrainBannerAdapter) createAdapter(
                        "com.appbrain.inmobi.InMobiAppBrainBannerAdapter");
                break;
            case 6:
                adapter = (AppBrainBannerAdapter) createAdapter(
                        "com.appbrain.mopub.MoPubAppBrainBannerAdapter");
                break;
            default:
                adapter = null;
                break;
        }
        if (adapter == null) {
            return null;
        }
        return new BannerAdapterWrapper(adapter, kind);
    }
}
