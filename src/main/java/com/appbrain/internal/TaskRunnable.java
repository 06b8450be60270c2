/*
 * Runs one of two jobs on its target. Kind 0 builds, stores in the TaskHolder and starts a
 * gzip-encoded offer-wall request, and any other kind cancels a Cancellable.
 */
package com.appbrain.internal;

import app.settings.Profile;

final class TaskRunnable implements Runnable {
	public final int kind;
	final Object target;

	@Override
	public final void run() {
		switch (kind) {
		case 0:
			final TaskHolder taskHolder = (TaskHolder) target;
			taskHolder.pending = new RequestTask(OfferWallView
					.gzipEncode(new AdParamsWriter().buildTaggedRequest(Profile.newBuilder().build(), "ow")));
			taskHolder.pending.start();
			break;
		default:
			((Cancellable) target).cancel();
		}
	}

	public TaskRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
