/*
 * BannerFactory for HTML ads. createWebBanner loads the response HTML into a configured WebView,
 * exposes an OfferWallJsBridge to its JavaScript as "appbrain" and builds a tracked URL.
 * createBanner then hands out one shared WebViewHolder.
 */
package com.appbrain.internal;

import android.content.Context;
import android.webkit.WebView;

import app.core.MainThread;
import app.core.WebViews;

public final class WebBannerRenderer extends BannerFactory {
	static WebBannerRenderer createWebBanner(Context context,
			AdViewConfig adData,
			ResultData res) {
		WebView view = WebViews.create(context);
		// If no WebView can be created, this returns null, and createAppBanner then passes null to
		// its callback.
		if (view == null) {
			return null;
		}
		WebViews.configure(view);
		view.loadData(res.getHtml(), "text/html", "UTF-8");
		view.addJavascriptInterface(new OfferWallJsBridge(MainThread.getActivity(context), false,
				new HtmlBannerCallback(context, adData), adData.getStyle()), "appbrain");
		TrackingParams tracking = new TrackingParams();

		if (adData.getStyle() != null) {
			tracking.setAdId(adData.getStyle().getId());
			tracking.setAnalytics(ActivityUtils.encodeTag(adData.getTitle()));
		}
		String u = res.getUrl();
		// The URL is res.getUrl, then the tracking string, then "&html=1".
		u += tracking.toString() + "&html=1";
		return new WebBannerRenderer(view, u);
	}

	private final BannerView rendering;

	private WebBannerRenderer(WebView view, String url) {
		super();
		rendering = new WebViewHolder(view, url, view);
	}

	@Override
	public final BannerView createBanner(int width, int height) {
		// A zero width or height yields no banner; any other size returns the same holder,
		// whatever its dimensions.
		if (width == 0 || height == 0) {
			return null;
		}
		return rendering;
	}
}
