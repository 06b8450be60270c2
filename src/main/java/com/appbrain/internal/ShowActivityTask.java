/*
 * Runnable that shows the alert slider for an ad on an activity, passing the delayed flag, unless
 * the activity is already finishing when the task runs.
 */
package com.appbrain.internal;

import android.app.Activity;

import app.settings.Envelope;

final class ShowActivityTask implements Runnable {
    final Activity activity;
    final Envelope ad;
    final boolean delayed;

    ShowActivityTask(Activity activity, Envelope ad, boolean delayed) {
        super();
        this.activity = activity;
        this.ad = ad;
        this.delayed = delayed;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        if(!activity.isFinishing()) {
            AlertSliderManager.showSlider(activity, this.ad, this.delayed);
        }
    }
}
