package com.appbrain.internal;

import android.view.View;

/**
 * The texts of an app ad and what a click on it does.
 */
final class AdDisplayInfo {
    final String callToAction;
    final String headline;
    final String rating;
    final View.OnClickListener clickListener;

    AdDisplayInfo(String callToAction, String headline, String rating, View.OnClickListener clickListener) {
        this.callToAction = callToAction;
        this.headline = headline;
        this.rating = rating;
        this.clickListener = clickListener;
    }
}
