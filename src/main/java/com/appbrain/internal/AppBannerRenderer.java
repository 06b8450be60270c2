package com.appbrain.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.core.ImageUrlBuilder;
import app.core.RandomUtil;
import app.core.ResultCallback;

import java.util.ArrayList;

/**
 * Renders one app ad as a banner in one of four styles, indices 0 to 3.
 */
public final class AppBannerRenderer extends BannerFactory {
	final AdViewConfig adData;
	final AdInfo app;
	final Context context;

	/**
	 * Creates a banner renderer for the given response and passes it to the
	 * given ResultCallback, or null if there is nothing to show.
	 *
	 * @param callback Callback that receives the renderer.
	 * @param context  Context for the banner views.
	 * @param adData   The ad data object for tracking the click.
	 * @param res      The response with the ad info.
	 */
	public static void createAppBanner(
			ResultCallback callback,
			Context context,
			AdViewConfig adData,
			ResultData res) {
		// The renderer stays null for a null response, a negative app index or a missing app, and
		// callback then receives null.
		BannerFactory renderer = null;
		if (res != null) {
			if (res.isHtml()) {
				renderer = WebBannerRenderer.createWebBanner(context, adData, res);
			} else {
				int appIndex = res.getAppIndex();
				AdInfo app = appIndex < 0 ? null : res.getApp(appIndex);
				if (app != null) {
					// The value from getMargin serves as the style index.
					int index = adData.getAppDesign();
					boolean supportsIcon = !TextUtils.isEmpty(app.iconUrl);
					boolean fixedStyle = BannerStyles.isFixedStyle(index);
					// Out-of-range indices, and fixed styles for an app without an icon, are
					// replaced at random. With an icon all four styles qualify, without one only
					// non-fixed styles do.
					if (index < 0
							|| index >= 4
							|| (fixedStyle && !supportsIcon)) {
						ArrayList<Integer> indices = new ArrayList<Integer>();
						for (int i = 0; i < 4; i++) {
							if (supportsIcon || !BannerStyles.isFixedStyle(i)) {
								indices.add(i);
							}
						}
						index = indices.get(RandomUtil.nextInt(indices.size()));
					}
					AdViewFactory rendering;
					switch (index) {
						case 0:
							rendering = new TextBannerRenderer();
							break;
						case 1:
							rendering = new ArrowBannerFactory();
							break;
						case 2:
							rendering = new GradientBannerStyle();
							break;
						case 3:
							rendering = new ImageTemplate();
							break;
						default:
							throw new IllegalStateException(
									"Invalid index for SingleAppBannerRenderer: " + index);
					}
					// Padding is used only when the chosen style supports it, otherwise 0.
					int padding = rendering.supportsStyle() ? adData.getColorsStyle() : 0;
					// index becomes kind and padding becomes styleIndex, which later selects from
					// BannerStyles.colors.
					renderer = new AppBannerRenderer(context,
							index,
							padding,
							rendering,
							adData,
							app);
				}
			}
		}
		callback.accept(renderer);
	}

	private final int kind;
	private final int styleIndex;
	private final AdViewFactory renderer;
	private final boolean useFixedType;

	private AppBannerRenderer(Context context,
	                          int kind,
	                          int styleIndex,
	                          AdViewFactory renderer,
	                          AdViewConfig adData,
	                          AdInfo app) {
		this.context = context;
		this.kind = kind;
		this.styleIndex = styleIndex;
		this.renderer = renderer;
		this.adData = adData;
		this.app = app;
		// Always false, so createBanner always picks the size class from width and height.
		this.useFixedType = false;
	}

	@Override
	public final BannerView createBanner(int width, int height) {
		int kind;
		AdViewFactory rendering;
		int sizeClass = useFixedType ? 1 : pickSizeClass(width, height);
		// Mapped case 2 switches to the fixed renderer with kind 7; case 3 gives no banner.
		switch (SizeClassMapping.cases[androidx.fragment.app.EnumOrdinals.ordinal(sizeClass)]) {
			case 2:
				kind = 7;
				rendering = BannerStyles.fixedRenderer;
				break;
			case 3:
				return null;
			default:
				kind = this.kind;
				rendering = renderer;
				break;
		}
		AdColors color = BannerStyles.colors[styleIndex];
		TrackingParams params = new TrackingParams();
		// Example: styleIndex 2 and kind 1 give 2 + 1000 + 4096 = 5098.
		params.setVariant(styleIndex + kind * 1000 + 4096);

		if (adData.getStyle() != null) {
			params.setAdId(adData.getStyle().getId());
			params.setAnalytics(ActivityUtils.encodeTag(adData.getTitle()));
		}
		String url = app.landingUrl + params.toString();
		BannerClickListener clickListener = new BannerClickListener(this, url);
		String headline = app.advertiser, rating = app.body;
		String icon = app.iconUrl;
		String cta = app.callToAction;
		AdDisplayInfo res = new AdDisplayInfo(cta, headline, rating, clickListener);
		icon = ImageUrlBuilder.build(icon, height, 3);
		// Relative icon paths are prefixed with the ad server base.
		if (icon.startsWith("/")) {
			icon = ServerUrls.adServer + icon;
		}
		TemplateItem request = new TemplateItem(res, icon, color, width, height);
		View view = rendering.createView(context, request);
		return new BannerView(view, url);
	}
}
