/*
 * Background task that parses an OfferWallReport through AdDataStore. If the parsed result has a
 * child, onPostExecute applies that child to Constants.settings.
 */
package com.appbrain.internal;

import app.core.BackgroundTask;
import app.settings.Parent;
import app.settings.OfferWallReport;

final class LoadAdTask extends BackgroundTask {
	final OfferWallReport request;

	LoadAdTask(OfferWallReport request) {
		this.request = request;
	}

	@Override
	protected final Object doInBackground() {
		Parent info;
		try {
			info = AdDataStore.getInstance().parseAdInfo(request);
		} catch (Exception e) {
			e.printStackTrace();
			info = null;
		}
		return info;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Parent info = (Parent) result;
		if (info != null && info.hasChild()) {
			Constants.settings.update(info.getChild());
		}
	}
}
