package com.appbrain.internal;

import android.app.Activity;

import ads.AdListener;
import app.mediation.MediatedInterstitialController;
import app.settings.AdOptions;

/**
 * Holds the arguments for ActivityUtils.showInterstitial so the call can run later as a Runnable.
 */
final class ShowAdTask implements Runnable {

	final Activity activity;
	final boolean fullscreen;
	final InterstitialOptions offerOptions;
	final AdListener adRequest;
	final MediatedInterstitialController callback;
	final double ratio;
	final AdOptions sourceType;

	ShowAdTask(Activity activity, boolean fullscreen,
			InterstitialOptions offerOptions, AdListener callback,
			MediatedInterstitialController callback1, double ratio,
			AdOptions sourceType) {
		super();
		this.activity = activity;
		this.fullscreen = fullscreen;
		this.offerOptions = offerOptions;
		// adRequest stores the AdListener and callback stores the mediation controller. Keep the
		// argument order when changing either.
		this.adRequest = callback;
		this.callback = callback1;
		this.ratio = ratio;
		this.sourceType = sourceType;
	}

	@Override
	public final void run() {
		ActivityUtils.showInterstitial(activity, fullscreen, offerOptions,
				adRequest, callback, ratio, sourceType);
	}

}
