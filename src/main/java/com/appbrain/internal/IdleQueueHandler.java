package com.appbrain.internal;

import android.app.Activity;
import android.os.MessageQueue;

import app.settings.Envelope;

final class IdleQueueHandler implements MessageQueue.IdleHandler {
	final Activity activity;
	final Envelope request;
	final AlertServiceBase callbackInfo;

	IdleQueueHandler(Activity activity,
	                 Envelope request,
	                 AlertServiceBase callbackInfo) {
		this.activity = activity;
		this.request = request;
		this.callbackInfo = callbackInfo;
	}

	@Override
	public final boolean queueIdle() {
		AlertManager.showAlert(activity, request, callbackInfo);
		// Returning false removes this handler, so the alert is started once, at the first idle
		// moment.
		return false;
	}
}
