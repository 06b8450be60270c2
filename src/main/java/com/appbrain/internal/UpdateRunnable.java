/*
 * Runnable that calls hideLoading on the OfferWallView owned by its BannerChromeClient.
 */
package com.appbrain.internal;

final class UpdateRunnable implements Runnable {
	final BannerChromeClient owner;

	@Override
	public final void run() {
		OfferWallView.hideLoading(owner.owner);
	}

	UpdateRunnable(BannerChromeClient owner) {
		this.owner = owner;
	}
}
