/*
 * Runnable that stores every argument for ActivityUtils.showInterstitial at construction and
 * passes them on unchanged when run. This lets the show call be queued or posted like any other
 * task. No argument is checked or changed at either step.
 */
package com.appbrain.internal;

import android.app.Activity;

import ads.AdListener;
import app.mediation.MediatedInterstitialController;
import app.settings.AdOptions;

final class ShowAdTask implements Runnable {

	final Activity activity;
	final boolean fullscreen;
	final InterstitialOptions offerOptions;
	final AdListener listener;
	final MediatedInterstitialController mediationController;
	final double ratio;
	final AdOptions sourceType;

	ShowAdTask(Activity activity, boolean fullscreen,
			InterstitialOptions offerOptions, AdListener listener,
			MediatedInterstitialController mediationController, double ratio,
			AdOptions sourceType) {
		super();
		this.activity = activity;
		this.fullscreen = fullscreen;
		this.offerOptions = offerOptions;
		this.listener = listener;
		this.mediationController = mediationController;
		this.ratio = ratio;
		this.sourceType = sourceType;
	}

	@Override
	public final void run() {
		ActivityUtils.showInterstitial(activity, fullscreen, offerOptions,
				listener, mediationController, ratio, sourceType);
	}

}
