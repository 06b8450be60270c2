package com.appbrain.internal;

import android.view.View;

import ads.AdConfig;
import ads.AdKey;
import app.core.MainThread;
import app.settings.AdOptions;

/**
 * A click on the app-list banner: opens the offer wall for the banner's ad id with its layout
 * code, and reports the click.
 */
final class ClickHandler implements View.OnClickListener {
    final LayoutFactory owner;
    final AdKey adId;
    final int code;

    ClickHandler(LayoutFactory owner, AdKey adId, int code) {
        this.owner = owner;
        this.adId = adId;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        AdConfig config = new AdConfig();
        config.setAdId(adId);
        config.setTag(owner.config.getTitle());
        PendingRequest request = new PendingRequest(new InterstitialOptions(config), AdOptions.BANNER);
        request.layoutCode = code;
        ActivityUtils.showOfferWall(MainThread.getActivity(owner.context), request);
        owner.config.notifyShown();
    }
}
