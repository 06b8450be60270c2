/*
 * Background task that calls the owner's loadGate.get() in doInBackground, then runs the given
 * callback from onPostExecute once that returns.
 */
package com.appbrain.internal;

import app.core.BackgroundTask;

final class ClearCacheTask extends BackgroundTask {
	final Runnable callback;
	final OfferWallView owner;

	@Override
	protected final Object doInBackground() {
		owner.loadGate.get();
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		callback.run();
	}

	ClearCacheTask(OfferWallView owner, Runnable callback) {
		this.owner = owner;
		this.callback = callback;
	}
}
