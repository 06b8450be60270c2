/*
 * Immutable holder of a banner's title, body and click listener; width, height and colors go to
 * SizeScaler through the superclass constructor.
 */
package com.appbrain.internal;

import android.view.View;

public final class AdBannerInfo extends SizeScaler {
	public final String title;
	public final String body;
	public final View.OnClickListener clickListener;

	public AdBannerInfo(String title,
			String body,
			AdColors colors,
			int width,
			int height,
			View.OnClickListener clickListener) {
		super(width, height, colors);
		this.title = title;
		this.body = body;
		this.clickListener = clickListener;
	}
}
