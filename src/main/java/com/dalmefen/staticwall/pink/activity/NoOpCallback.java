package com.dalmefen.staticwall.pink.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener passed to MobileAds.initialize in MainCategory.loadAds; it ignores the initialization
 * status it receives.
 */
final class NoOpCallback implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        //no op
    }
}
