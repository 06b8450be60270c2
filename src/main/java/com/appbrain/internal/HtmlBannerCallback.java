/*
 * BannerCallback for HTML banners. show opens an offer wall for the banner's ad id and tag,
 * onClose only marks completion, and close requests are merely reported as warnings.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.content.Context;

import ads.AdConfig;
import app.core.MainThread;
import app.settings.AdOptions;

final class HtmlBannerCallback implements BannerCallback {
	final AdViewConfig bannerConfig;
	final Context context;
	private boolean finished;

	@Override
	public final void show() {
		AdConfig config = new AdConfig();
		config.setAdId(bannerConfig.getStyle());
		config.setTag(bannerConfig.getTitle());
		InterstitialOptions options = new InterstitialOptions(config);
		PendingRequest request = new PendingRequest(options, AdOptions.BANNER);
		Activity activity = MainThread.getActivity(context);
		ActivityUtils.showOfferWall(activity, request);
		// The finished flag makes notifyShown run at most once, whichever of show or onClose comes
		// first; show still opens the wall on every call.
		if (!finished) {
			finished = true;
			bannerConfig.notifyShown();
		}
	}

	HtmlBannerCallback(Context context, AdViewConfig bannerConfig) {
		this.bannerConfig = bannerConfig;
		this.context = context;
	}

	@Override
	public final void onClose() {
		if (!finished) {
			finished = true;
			bannerConfig.notifyShown();
		}
	}

	@Override
	public final void onCloseRequest() {
		androidx.recyclerview.widget.ErrorReporter.warn("HTML banner tried to call close()");
	}
}
