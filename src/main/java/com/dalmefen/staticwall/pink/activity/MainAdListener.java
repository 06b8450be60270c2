/*
 * Reports the main banner's load results to AppInfo. A successful load calls updateNoFillTimestamp
 * with true. A no-fill failure calls it with false, but only while a network is connected or
 * connecting. Other error codes and the remaining ad events are ignored.
 */
package com.dalmefen.staticwall.pink.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.ui.AppInfo;

final class MainAdListener extends AdListener {
    final MainCategory category;

    MainAdListener(MainCategory category) {
        super();
        this.category = category;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        int errorCode = error.getCode();

        // Only NO_FILL is acted on; network, internal and other failure codes change nothing.
        if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {
            //the timestamp is updated only while online
            ConnectivityManager connectivityManager = (ConnectivityManager) category.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // A null active network counts as offline, so the no-fill is not recorded.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

            if( isConnected ) {
                AppInfo.updateNoFillTimestamp(category, false);
            }
        }

    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
        // Every successful load reports true, whether or not earlier loads failed.
        AppInfo.updateNoFillTimestamp(category, true);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClicked() {
    }
}
