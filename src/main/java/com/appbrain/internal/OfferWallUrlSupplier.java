/*
 * Builds the offer-wall URL. It fills a Profile with the screen orientation, the view's source,
 * the optional bt and bo options, the ad id and an analytics name. It then appends the
 * gzip-encoded request to the base URL.
 */
package com.appbrain.internal;

import android.text.TextUtils;

import app.core.AdSupplier;
import app.settings.ProfileBuilder;
import app.settings.Profile;

final class OfferWallUrlSupplier implements AdSupplier {
    final OfferWallView view;

    OfferWallUrlSupplier(OfferWallView view) {
        super();
        this.view = view;
    }

    @Override
    public final Object get() {
        ProfileBuilder builder = Profile.newBuilder();
        builder.setVersion(this.view.getThemedContext().getResources().getConfiguration().orientation);
        builder.setMetadata(this.view.source);
        // A value of -1 means bt is absent, and the level is then left unset.
        int level = this.view.options.getInt("bt", -1);
        if(level != -1) {
            builder.setLevel(level);
        }

        if(this.view.options.containsKey("bo")) {
            builder.setEnabled(this.view.options.getBoolean("bo"));
        }

        if(this.view.offerOptions.getValidAdId() != null) {
            builder.setLimit(this.view.offerOptions.getValidAdId().getId());
        }

        String mode = this.view.isHostActive() ? "full" : "frag";
        String tag = this.view.offerOptions.getCustomAnalytics();
        // A custom tag "x" gives "x&full" or "x&frag". An empty or null tag gives the mode alone.
        builder.setName(!TextUtils.isEmpty(tag) ? tag + "&" + mode : mode);
        StringBuilder url = new StringBuilder();
        url.append(this.view.baseUrl);
        // A base URL that already has a query, such as ".../wall?a=1", gets "&" as the separator
        // instead of "?".
        String separator = "?";
        if(this.view.baseUrl.contains(separator)) {
            separator = "&";
        }

        url.append(separator);
        url.append(OfferWallView.gzipEncode(this.view.paramsWriter.buildOfferWallRequest(builder.build())));
        String result = url.toString();
        // The writer is reset only after its encoded output is already in the URL.
        OfferWallView.reportLoadTime(this.view);
        this.view.paramsWriter.verifyExtras();
        return result;
    }
}
