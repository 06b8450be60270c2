/*
 * Click handler that hides the alert slider for the ad it was built with, passing false to the
 * hide call.
 */
package com.appbrain.internal;

import android.view.View;

import app.settings.Envelope;

final class AdClickListener implements View.OnClickListener {
    final Envelope ad;

    AdClickListener(Envelope ad) {
        super();
        this.ad = ad;
    }

    @Override
    public final void onClick(View v) {
        AlertSliderManager.hideSlider(this.ad, false);
    }
}
