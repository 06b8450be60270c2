package com.appbrain.internal;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.mediation.BannerListener2;

final class AdViewCallback implements BannerListener2 {
    final AdViewPresenter owner;

    AdViewCallback(AdViewPresenter adViewPresenter) {
        this.owner = adViewPresenter;
    }

    @Override
    public final void onLoaded(View view) {
        boolean visible = false;
        // A null view counts as a failed load: state is reset and visibility is reported as false.
        if (view == null) {
            AdViewPresenter.resetState(this.owner);
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            FrameLayout.LayoutParams params;
            // Without params, the ad fills the width and wraps its height. Existing params keep
            // their size, but gravity is always forced to CENTER.
            if (layoutParams == null) {
                params = new FrameLayout.LayoutParams(-1, -2);
            } else {
                params = new FrameLayout.LayoutParams(layoutParams);
            }
            params.gravity = Gravity.CENTER;
            this.owner.container.addView(view, params);

            visible = true;
        }
        this.owner.viewState.notifyVisibilityChanged(visible);
    }

    @Override
    public final void onFailed() {
        // A failure reports the view as shown and does not report a visibility change.
        this.owner.viewState.notifyShown();
    }

    @Override
    public final void onRefreshRequested() {
        // State is reset before the refresh starts.
        AdViewPresenter.resetState(this.owner);
        AdViewPresenter.refresh(this.owner);
    }

    @Override
    public final void onDestroyed() {
        // State is reset before the listener is told the view was destroyed.
        AdViewPresenter.resetState(this.owner);
        this.owner.listener.notifyDestroyed();
    }
}
