package com.appbrain.mediation;

import android.content.Context;
import android.view.View;

/**
 * A network's banner, as the mediation loads it. Implementations have a public no-argument
 * constructor, since they are created by class name.
 */
public interface AppBrainBannerAdapter {
    /**
     * Starts loading; the outcome goes to the listener. False if the request could not be made.
     */
    boolean loadBanner(Context context, String adConfig, BannerAdapterListener listener);

    View getView();

    void onPause();

    void onResume();

    void onDestroy();
}
