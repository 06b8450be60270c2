/*
 * Holds one mediation banner adapter with its network kind and forwards load, pause, resume and
 * destroy calls to it. Each of these calls catches any Throwable, errors included, so a failing
 * network adapter never throws out of the loader. Failures are logged at INFO under the AppBrain
 * tag with the network name from MediationCodes. After a failure, loadBanner reports false as if
 * nothing loaded, and the lifecycle calls simply return.
 */
package app.mediation;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.appbrain.internal.MediationCodes;
import com.appbrain.mediation.AppBrainBannerAdapter;
import com.appbrain.mediation.BannerAdapterListener;

/**
 * Wraps an adapter to do all calls safely (catch exceptions)
 */
final class BannerAdapterWrapper {
    private final AppBrainBannerAdapter adapter;
    /**
     * Network kind from the request, used only to name the network in log lines and in toString.
     */
    private final int adapterType;

    BannerAdapterWrapper(AppBrainBannerAdapter adapter, int adapterType) {
        this.adapter = adapter;
        this.adapterType = adapterType;
    }

    final View getView() {
        return this.adapter.getView();
    }

    final boolean loadBanner(Context context, String adConfig, BannerAdapterListener listener)
    {
        try
        {
            return adapter.loadBanner(context, adConfig, listener);
        }
        catch (Throwable e)
        {
            Log.println(Log.INFO, "AppBrain", "Error creating banner: " + MediationCodes.networkName(adapterType) + ", " + e);
        }
        // Reached only when the adapter threw, so a thrown error and an adapter that declined both
        // read as false to the caller.
        return false;
    }

    final void pauseBanner()
    {
        try
        {
            adapter.onPause();
            return;
        }
        catch (Throwable e)
        {
            Log.println(Log.INFO, "AppBrain", "Error pausing banner: " + MediationCodes.networkName(adapterType) + ", " + e);
        }
    }

    final void resumeBanner()
    {
        try
        {
            adapter.onResume();
            return;
        }
        catch (Throwable e)
        {
            Log.println(Log.INFO, "AppBrain", "Error resuming banner: " + MediationCodes.networkName(adapterType) + ", " + e);
        }
    }

    final void destroyBanner()
    {
        try
        {
            adapter.onDestroy();
            return;
        }
        catch (Throwable e)
        {
            Log.println(Log.INFO, "AppBrain", "Error destroying banner: " + MediationCodes.networkName(adapterType) + ", " + e);
        }
    }

    @Override
    public final String toString()
    {
        // Uses the same MediationCodes.networkName(adapterType) name as the log messages.
        return MediationCodes.networkName(adapterType).concat(" adapter (safely wrapped)");
    }
}
