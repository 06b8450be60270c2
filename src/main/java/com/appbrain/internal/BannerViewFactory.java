/*
 * Declares one factory method that turns a Context and an AdBannerInfo into a RelativeLayout.
 */
package com.appbrain.internal;

import android.content.Context;
import android.widget.RelativeLayout;

public interface BannerViewFactory {
	RelativeLayout createLayout(Context context, AdBannerInfo info);
}
