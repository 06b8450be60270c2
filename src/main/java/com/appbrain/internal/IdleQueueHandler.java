/*
 * MessageQueue idle handler that shows an alert for the stored activity, envelope and service once
 * the queue goes idle.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.os.MessageQueue;

import app.settings.Envelope;

final class IdleQueueHandler implements MessageQueue.IdleHandler {
	final Activity activity;
	final Envelope request;
	final AlertServiceBase handler;

	IdleQueueHandler(Activity activity,
	                 Envelope request,
	                 AlertServiceBase handler) {
		this.activity = activity;
		this.request = request;
		this.handler = handler;
	}

	@Override
	public final boolean queueIdle() {
		AlertManager.showAlert(activity, request, handler);
		// Returning false removes this handler after its first run, so the alert is shown once.
		return false;
	}
}
