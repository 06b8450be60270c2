/*
 * Runnable that asks the shared interstitial controller to show an interstitial for the stored
 * activity when run.
 */
package com.appbrain.internal;

import android.app.Activity;

final class ActivityAdTask implements Runnable {

    final Activity activity;

    ActivityAdTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        InterstitialHost.controller.showInterstitial(activity, 2, new InterstitialCallback(activity, false));
    }
}
