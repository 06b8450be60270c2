package com.dalmefen.staticwall.pink.activity;

import startup.StatusCallback;

/**
 * Status callback that ignores its result. loadAds only needs an instance to pass.
 */
final class NoOpCallback implements StatusCallback {
    @Override
    public void onStatus() {
        //no op
    }
}
