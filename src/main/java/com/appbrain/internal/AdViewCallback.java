/*
 * Receives a mediated banner's events and applies them to the owning BannerLoader. A loaded view
 * is added, centered, to the loader's host. A null view, a refresh request or a failure first
 * calls resetState. After a load the loader's config hears whether a banner is now shown. A
 * refresh then calls refresh, and a failure falls back to loadOwn.
 */
package com.appbrain.internal;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.mediation.MediatedBannerListener;

final class AdViewCallback implements MediatedBannerListener {
    final BannerLoader owner;

    AdViewCallback(BannerLoader adViewPresenter) {
        this.owner = adViewPresenter;
    }

    @Override
    public final void onBannerLoaded(View view) {
        boolean visible = false;
        if (view == null) {
            BannerLoader.resetState(this.owner);
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            FrameLayout.LayoutParams params;
            // A view without layout params fills the width and wraps its height; existing params
            // are copied into FrameLayout params so a gravity can be set on them.
            if (layoutParams == null) {
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            } else {
                params = new FrameLayout.LayoutParams(layoutParams);
            }
            params.gravity = Gravity.CENTER;
            this.owner.host.addView(view, params);

            visible = true;
        }
        // Reached on both branches, so a null view still reports false to the config.
        this.owner.config.notifyVisibilityChanged(visible);
    }

    @Override
    public final void onBannerClicked() {
        // A click is reported as the banner's click (notifyShown), as the SDK's own banners do.
        this.owner.config.notifyShown();
    }

    @Override
    public final void onRefreshRequested() {
        BannerLoader.resetState(this.owner);
        BannerLoader.refresh(this.owner);
    }

    @Override
    public final void onBannerFailed() {
        // No network had a banner: state is reset, then the SDK's own banner is loaded.
        BannerLoader.resetState(this.owner);
        BannerLoader.loadOwn(this.owner);
    }
}
