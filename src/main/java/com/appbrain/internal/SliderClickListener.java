package com.appbrain.internal;

import android.app.Activity;
import android.view.View;

import app.settings.Envelope;

/**
 * A click on an alert slider: hides it as clicked and opens the alert's target.
 */
final class SliderClickListener implements View.OnClickListener {
    final Activity activity;
    final Envelope alert;

    SliderClickListener(Activity activity, Envelope alert) {
        this.activity = activity;
        this.alert = alert;
    }

    @Override
    public final void onClick(View view) {
        AlertSliderManager.hideSlider(alert, true);
        ActivityOpener.open(activity, alert.getTag(), alert.getKind());
    }
}
