/*
 * On click, restarts the AdViewController and then reloads its WebView, in that order.
 */
package com.appbrain.internal;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    final AdViewController outer;

    ReloadClickListener(AdViewController controller) {
        this.outer = controller;
    }

    @Override
    public final void onClick(View view) {
        this.outer.restart();
        this.outer.webView.reload();
    }
}
