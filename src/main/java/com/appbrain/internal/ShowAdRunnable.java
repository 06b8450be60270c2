/*
 * Runnable that launches an alert through AlertLauncher, using the stored activity, the envelope,
 * the AlertServiceBase's service name and a Cancellable callback, all fixed at construction.
 */
package com.appbrain.internal;

import android.app.Activity;

import app.settings.Envelope;

final class ShowAdRunnable implements Runnable {
	final Activity activity;
	final Envelope request;
	final AlertServiceBase info;
	final Cancellable callback;

	@Override
	public final void run() {
		AlertLauncher.launch(activity, request, info.serviceName, callback);
	}

	ShowAdRunnable(Activity activity,
			Envelope request,
			AlertServiceBase info,
			Cancellable callback) {
		this.activity = activity;
		this.request = request;
		this.info = info;
		this.callback = callback;
	}
}
