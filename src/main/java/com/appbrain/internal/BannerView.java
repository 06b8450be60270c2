package com.appbrain.internal;

import android.view.View;

/**
 * A banner made for one size: its view and the URL that its clicks and impression are tracked
 * with.
 */
public class BannerView {
    public final View view;
    public final String url;

    BannerView(View view, String url) {
        this.view = view;
        this.url = url;
    }

    public void resume() {
    }

    public void pause() {
    }
}
