package com.appbrain.internal;

import android.app.Activity;
import android.content.Context;

import ads.AdConfig;
import app.core.MainThread;
import app.settings.AdOptions;

final class HtmlBannerCallback implements BannerCallback {
	final AdViewConfig listener;
	final Context context;
	/**
	 * Guards notifyShown so show and onClose together report it at most once.
	 */
	private boolean finished;

	@Override
	public final void show() {
		AdConfig config = new AdConfig();
		config.setAdId(listener.getStyle());
		config.setTag(listener.getTitle());
		// The banner's style is kept as ad id even if it is not an interstitial id; getValidAdId
		// drops such ids.
		InterstitialOptions options = new InterstitialOptions(config);
		PendingRequest intent = new PendingRequest(options, AdOptions.BANNER);
		Activity activity = MainThread.getActivity(context);
		ActivityUtils.showInterstitial(activity, intent);
		if (!finished) {
			finished = true;
			listener.notifyShown();
		}
	}

	HtmlBannerCallback(Context context, AdViewConfig listener) {
		this.listener = listener;
		this.context = context;
	}

	@Override
	public final void onClose() {
		if (!finished) {
			finished = true;
			listener.notifyShown();
		}
	}

	@Override
	public final void onCloseRequest() {
		// A close() call from the HTML only logs; the banner stays.
		androidx.recyclerview.widget.ErrorReporter.warn("HTML banner tried to call close()");
	}
}
