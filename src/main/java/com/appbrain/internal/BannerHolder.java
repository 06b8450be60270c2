package com.appbrain.internal;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A banner whose text changes: the text view and the layout that holds it.
 */
final class BannerHolder {
    final TextView textView;
    final ViewGroup container;

    BannerHolder(TextView textView, ViewGroup container) {
        this.textView = textView;
        this.container = container;
    }
}
