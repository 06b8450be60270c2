/*
 * Click handler for an AppBannerRenderer banner. It opens the offer through OfferPresenter using
 * the owner's app fields and the click tracking URL. For apps with video it also records a click
 * statistic. It then notifies the owner's banner config.
 */
package com.appbrain.internal;

import android.view.View;

import app.core.MainThread;

final class BannerClickListener implements View.OnClickListener {
	final String clickTrackingUrl;
	final AppBannerRenderer owner;

	@Override
	public final void onClick(View v) {
		boolean hasVideo = owner.app.hasVideo;
		String title = owner.app.headline,
				category = owner.app.price;

		OfferPresenter.show(MainThread.getActivity(owner.context),
				owner.app.rating,
				new OfferRequest(hasVideo, owner.app.headline, clickTrackingUrl,
						owner.app.price, owner.app.imageWidth));
		if (hasVideo) {
			StatEventHolder.instance.recordClick(title, clickTrackingUrl, category);
		}
		owner.adData.notifyShown();
	}

	BannerClickListener(AppBannerRenderer owner, String clickTrackingUrl) {
		this.owner = owner;
		this.clickTrackingUrl = clickTrackingUrl;
	}
}
