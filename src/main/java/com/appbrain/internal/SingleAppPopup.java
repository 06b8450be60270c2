/*
 * Shows a full-screen popup that promotes one app. createView fixes the styling (light theme,
 * starburst backdrop, layout template), taken at random or from saved state, and builds a tracking
 * query. createLayout then creates mostly hidden views, has the chosen template arrange them for
 * the current orientation, and asks the response cache for an ad. displayApp later fills and
 * reveals the views for the selected app, reports the impression once, and closes the popup when
 * there is nothing to show. saveState writes the styling and selection so a recreated popup looks
 * the same.
 */
package com.appbrain.internal;

import android.animation.LayoutTransition;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.core.ApiCompat;
import app.core.DisplayScaler;
import app.core.ImageLoader;
import app.core.ImageUrlBuilder;
import app.core.RandomUtil;
import app.graphics.DrawableFactory;
import app.settings.AdOptions;

public final class SingleAppPopup extends BaseScreen {
	/**
	 * These are keys in the extras bundle. IO_EXTRA holds the serialized InterstitialOptions, and
	 * WM_EXTRA holds the boolean passed to setWmFlag.
	 */
	static final String IO_EXTRA = SingleAppPopup.class.getName() + ".io";
	static final String WM_EXTRA = SingleAppPopup.class.getName() + ".wm";
	/**
	 * styleIndex indexes this array and is saved under LAYOUT_KEY, so reordering entries changes
	 * the layout a restored popup gets. Every entry must implement PopupLayoutFactory and be creatable
	 * by newInstance.
	 */
	private static final Class[] TEMPLATE_CLASSES = {LayoutBuilder.class, DialogLayoutFactory.class, AlternateLayoutFactory.class};
	/**
	 * Saved-state keys carry the class name as a prefix, to keep them apart from other entries in
	 * the same bundle.
	 */
	private static final String IMPRESSION_COUNTED_KEY = SingleAppPopup.class.getName()
			+ ".ImpressionCounted";
	private static final String SELECTED_KEY = SingleAppPopup.class.getName()
			+ ".Selected";
	private static final String LIGHT_KEY = SingleAppPopup.class.getName()
			+ ".Light";
	private static final String STARBURST_KEY = SingleAppPopup.class.getName()
			+ ".Starburst";
	private static final String LAYOUT_KEY = SingleAppPopup.class.getName()
			+ ".Layout";

	/**
	 * This is set when the impression is reported and is saved with the state, so a recreated
	 * popup does not report it again.
	 */
	boolean impressionCounted;
	/**
	 * Position of the shown app in the response. A fresh popup starts at -1, meaning none yet, and
	 * displayApp then takes the response's default.
	 */
	int selectedIndex;
	boolean light;
	/**
	 * On a fresh popup this is chosen at random, and it is restored from saved state afterwards.
	 */
	private int styleIndex;
	private boolean starburst;
	/**
	 * The custom analytics string from the options, used as the placement of the ad fetch.
	 */
	private String placement;
	/**
	 * The ad id from the options. It stays null when no valid id is given and is passed to the
	 * fetch either way.
	 */
	private Integer extraId;
	/**
	 * The query string from TrackingParams. It is appended to the response's tracking id to form
	 * the token used for impressions and clicks.
	 */
	String trackingQuery;

	/**
	 * Returns a circle drawable with the given inner and border color.
	 */
	private static Drawable createCircleDrawable(int color,
			int borderColor) {
		// The border color goes on this separate paint, which is given to PaintedShapeDrawable.
		// The fill color is set on the drawable's own paint below. The stroke is 1.5 dp and the
		// circle is 26 dp across.
		Paint paint = new Paint();
		paint.setColor(borderColor);
		paint.setStrokeWidth(DisplayScaler.dpToPxRounded(1.5f));
		paint.setAntiAlias(true);
		ShapeDrawable drawable = new PaintedShapeDrawable(new OvalShape(), paint);
		drawable.getPaint().setColor(color);
		drawable.setIntrinsicWidth(DisplayScaler.dpToPxRounded(26));
		drawable.setIntrinsicHeight(DisplayScaler.dpToPxRounded(26));
		return drawable;
	}

	/**
	 * Creates the popup layout and populates it with all the UI views and
	 * starts fetching the ad.
	 * 
	 * @return the created layout
	 */
	@SuppressWarnings("deprecation")
	private ViewGroup createLayout() {
		// Every view is built with this themed context. Text comes from LocalizedStrings in the
		// configured language, and the orientation later picks the wide or tall arrangement.
		ContextThemeWrapper themedContext = getThemedContext();
		Configuration config = themedContext.getResources().getConfiguration();
		String lang = config.locale.getLanguage();
		boolean landscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
		// When light is set the card is white with black text; otherwise it is dark grey with white
		// text.
		int textColor = light ? Color.BLACK : Color.WHITE;
		// The layout factory that creates the layout structure for this card.
		PopupLayoutFactory layoutFactory = null;
		try {
			// newInstance calls the no-argument constructor of the template class at styleIndex.
			layoutFactory = (PopupLayoutFactory) TEMPLATE_CLASSES[styleIndex].newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		// Every content view starts GONE except the progress bar and the close button, so only the
		// spinner and the close circle show until an app is displayed.
		ViewSet viewSet = new ViewSet();
		PopupClickListener clickListener = new PopupClickListener(this);

		// Create the views
		viewSet.progressBar = new ProgressBar(themedContext);
		viewSet.newBadge = new TextView(themedContext);
		viewSet.newBadge.setVisibility(View.GONE);
		ApiCompat.getInstance();
		viewSet.newBadge.setBackground(DrawableFactory.roundedRect(0xffe22f2f, 0xffe22f2f, 0,
				0, DisplayScaler.dpToPxRounded(4)));
		viewSet.newBadge.setTextColor(Color.WHITE);
		viewSet.newBadge.setText(LocalizedStrings.get(lang, 15)
				.toUpperCase());
		viewSet.newBadge.setTextSize(14);
		viewSet.newBadge.setPadding(DisplayScaler.dpToPxRounded(8),
				DisplayScaler.dpToPxRounded(4), DisplayScaler.dpToPxRounded(8),
				DisplayScaler.dpToPxRounded(4));
		viewSet.newBadge.setTypeface(viewSet.newBadge.getTypeface(), Typeface.BOLD);

		viewSet.closeButton = new ImageView(themedContext);
		int normalColor = light ? 0xffb9b8b8 : 0xffffffff;
		int pressedColor = light ? 0xff5c5b5b : 0xff888888;
		int borderColor = light ? 0xffffffff : 0xff000000;
		// The pressed state is added first because a StateListDrawable uses the first entry that
		// matches, and the empty state set matches every state.
		StateListDrawable sld = new StateListDrawable();
		sld.addState(new int[] {android.R.attr.state_pressed},
				createCircleDrawable(pressedColor, borderColor));
		sld.addState(new int[] {}, createCircleDrawable(normalColor, borderColor));
		viewSet.closeButton.setImageDrawable(sld);
		viewSet.closeButton.setOnClickListener(clickListener);

		viewSet.headline = new TextView(themedContext);
		viewSet.headline.setVisibility(View.GONE);
		viewSet.headline.setTypeface(viewSet.headline.getTypeface(), Typeface.BOLD);
		viewSet.headline.setTextColor(textColor);
		viewSet.headline.setTextSize(18);
		viewSet.headline.setText(LocalizedStrings.get(lang, 21));

		viewSet.subheadline = new TextView(themedContext);
		viewSet.subheadline.setVisibility(View.GONE);
		viewSet.subheadline.setTextColor(textColor);
		viewSet.subheadline.setTextSize(14);
		viewSet.subheadline.setText(String.format("%s:",
				LocalizedStrings.get(lang, 22)));
		viewSet.subheadline.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

		viewSet.image = new AspectImageView(themedContext);
		viewSet.image.setVisibility(View.GONE);
		// Compact templates give the image a default aspect ratio before any image is loaded.
		if (layoutFactory.isCompact()) {
			viewSet.image.setDefaultAspectRatio();
		}

		viewSet.appName = new TextView(themedContext);
		viewSet.appName.setVisibility(View.GONE);
		viewSet.appName.setTypeface(viewSet.appName.getTypeface(), Typeface.BOLD);
		viewSet.appName.setTextColor(textColor);
		viewSet.appName.setTextSize(14);

		viewSet.appDescription = new TextView(themedContext);
		viewSet.appDescription.setVisibility(View.GONE);
		viewSet.appDescription.setTextColor(textColor);
		viewSet.appDescription.setTextSize(14);
		viewSet.appDescription.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

		TextView infoButton = new TextView(themedContext);
		infoButton.setGravity(Gravity.CENTER);
		infoButton.setTextColor(Color.WHITE);
		infoButton.setTypeface(infoButton.getTypeface(), Typeface.BOLD);
		infoButton.setTextSize(14);
		infoButton.setText(LocalizedStrings.get(lang, 23));
		infoButton.setCompoundDrawablePadding(DisplayScaler.dpToPxRounded(16));
		ApiCompat.getInstance();
		infoButton.setBackground(DrawableFactory.roundedRect(
				0xff80af3f, 0xff80af3f, 0, 0, DisplayScaler.dpToPxRounded(4)));
		// The icon gets explicit 28 dp bounds because setCompoundDrawables draws with the bounds
		// already set on each drawable.
		Drawable icon = BannerBuilder.tintedIcon(0xffffffff, null);
		icon.setBounds(0, 0, DisplayScaler.dpToPxRounded(28), DisplayScaler.dpToPxRounded(28));
		infoButton.setCompoundDrawables(icon, null, null, null);
		infoButton.setPadding(DisplayScaler.dpToPxRounded(16),
				DisplayScaler.dpToPxRounded(10),
				DisplayScaler.dpToPxRounded(16),
				DisplayScaler.dpToPxRounded(10));

		TextView installButton = new TextView(themedContext);
		// The install button shares the close button's PopupClickListener. The info button gets
		// the app's click listener only in displayApp.
		installButton.setOnClickListener(clickListener);
		installButton.setGravity(Gravity.CENTER);
		installButton.setTextColor(Color.WHITE);
		installButton.setTypeface(installButton.getTypeface(), Typeface.BOLD);
		installButton.setTextSize(14);
		installButton.setText(LocalizedStrings.get(lang, 19));
		ApiCompat.getInstance();
		installButton.setBackground(DrawableFactory.roundedRect(0xff808080, 0xff808080, 0,
				0, DisplayScaler.dpToPxRounded(4)));
		installButton.setPadding(DisplayScaler.dpToPxRounded(16),
				DisplayScaler.dpToPxRounded(10),
				DisplayScaler.dpToPxRounded(16),
				DisplayScaler.dpToPxRounded(10));

		viewSet.buttonBar = new LinearLayout(themedContext);
		viewSet.buttonBar.setVisibility(View.GONE);
		viewSet.buttonBar.setOrientation(LinearLayout.HORIZONTAL);
		// Both buttons wrap their width with weight 1, so they split the bar's leftover width
		// equally, with a 4 dp gap before the second.
		LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1);
		viewSet.buttonBar.addView(infoButton, params);
		params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT, 1);
		params.leftMargin = DisplayScaler.dpToPxRounded(4);
		viewSet.buttonBar.addView(installButton, params);

		viewSet.adNotice = new TextView(themedContext);
		viewSet.adNotice.setVisibility(View.GONE);
		// An alpha of 112 out of 255 shows the notice at about 44% of the text color.
		viewSet.adNotice.setTextColor(ColorStateList.valueOf(textColor).withAlpha(112));
		viewSet.adNotice.setTextSize(11);
		viewSet.adNotice.setText(LocalizedStrings.get(lang, 20));

		// Layout all the created views in the layout
		LinearLayout layout;
		// Landscape uses the template's wide arrangement, and any other orientation uses the tall
		// one. Both return the root LinearLayout.
		if (landscape) {
			layout = layoutFactory.buildWideLayout(themedContext, viewSet);
		} else {
			layout = layoutFactory.buildTallLayout(themedContext, viewSet);
		}
		layout.setBackgroundColor(light ? Color.WHITE : 0xff333333);

		// Set the layout transition animations.
		LayoutTransition layoutTransition = new LayoutTransition();
		// A 200 ms transition with every start delay at zero animates views right away when
		// displayApp makes them visible.
		layoutTransition.setDuration(200);
		layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0L);
		layoutTransition.setStartDelay(LayoutTransition.DISAPPEARING, 0L);
		layoutTransition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0L);
		layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0L);
		layout.setLayoutTransition(layoutTransition);

		// Start fetching the ad.
		ResponseCache.getInstance().fetch(
				AdOptions.SINGLE_APP_INTERSTITIAL, extraId,
				placement, new ResultListener(this, viewSet, layoutFactory));

		// For an app popup, the card is wrapped and placed on a backdrop: translucent black, or a
		// generated sunburst bitmap when starburst is set.
		if (isAppPopup()) {
			RelativeLayout wrapper = wrapInCard(layout);
			ApiCompat.getInstance();
			Drawable background;
			if (!starburst) {
				background = new ColorDrawable(0xaa000000);
			} else {
				Point displaySize = ApiCompat.getInstance().getDisplaySize(getThemedContext());
				// Each side of the bitmap is a fifth of the display side plus 256 px. For example,
				// a 1080x1920 display gives 472x640, and the BitmapDrawable stretches that over
				// the wrapper.
				Bitmap bmp = Bitmap.createBitmap(256 + displaySize.x / 5,
						256 + displaySize.y / 5, Bitmap.Config.ARGB_8888);
				bmp.eraseColor(0xffffcc00);
				Canvas canvas = new Canvas(bmp);
				float r = 1.5f;
				// The oval runs from -0.5 to 1.5 times the bitmap size, so it is centred on the
				// bitmap, and its wedges reach past every edge and corner.
				RectF oval = new RectF(
						-0.5f * bmp.getWidth(),
						-0.5f * bmp.getHeight(),
						r * bmp.getWidth(),
						r * bmp.getHeight());
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setColor(0xfffdf5c2);
				// Thirty wedges of 6 degrees, one starting every 12 degrees, alternate pale rays
				// with the yellow fill.
				for (int i = 0; i < 360; i = i + 12) {
					canvas.drawArc(oval, i, 6, true, paint);
				}
				background = new BitmapDrawable(getThemedContext().getResources(), bmp);
			}
			wrapper.setBackground(background);
			return wrapper;
		}
		return layout;
	}

	public SingleAppPopup(DialogHost dialogHost) {
		super(dialogHost);
	}

	/**
	 * Shows the selected app of the response in the views, or closes the
	 * popup if there is no app to show.
	 */
	static void displayApp(SingleAppPopup popup, ResultData response,
			ViewSet viewSet, boolean showBanner) {
		// A null response closes the popup before anything is shown.
		if (response == null) {
			popup.close();
			return;
		}
		int selected = popup.selectedIndex;
		// The initial -1, or a restored index that does not fit this response, falls back to the
		// default. For example, index 5 with a 3-app response becomes getDefaultIndex().
		if (selected < 0 || selected >= response.getCount()) {
			popup.selectedIndex = response.getDefaultIndex();
		}
		// A negative default means there is no app to show, so the popup closes.
		if (popup.selectedIndex < 0) {
			popup.close();
			return;
		}
		AdInfo app = response.getApp(popup.selectedIndex);
		String trackingToken = response.getTrackingId() + popup.trackingQuery;
		// The flag is set before reporting and is kept across saveState, so each popup reports one
		// impression even when it is recreated.
		if (!popup.impressionCounted) {
			popup.impressionCounted = true;
			ImpressionReporter.reportImpression(trackingToken);
		}
		// One listener carries this app and its token, so clicks on the badge, image, name,
		// description and info button all lead to the same app.
		OfferClickListener appClickListener = new OfferClickListener(popup, app, trackingToken);
		viewSet.newBadge.setVisibility(View.VISIBLE);
		viewSet.newBadge.setOnClickListener(appClickListener);
		viewSet.progressBar.setVisibility(View.GONE);
		viewSet.headline.setVisibility(View.VISIBLE);
		viewSet.subheadline.setVisibility(View.VISIBLE);
		String imageUrl;
		// Without a banner the icon is shown fitted on a tinted background, padded inside the
		// banner shape.
		if (showBanner) {
			imageUrl = app.imageUrl;
			// An empty image URL falls back to the icon, fitted and padded on a tinted background,
			// which is darker for the dark theme.
			if (!TextUtils.isEmpty(imageUrl)) {
				viewSet.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			} else {
				viewSet.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
				viewSet.image.setBackgroundColor(popup.light ? 0x22000000 : 0x88000000);
				viewSet.image.setDefaultPadding();
				imageUrl = app.iconUrl;
			}
		} else {
			viewSet.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageUrl = app.iconUrl;
		}
		viewSet.image.setVisibility(View.VISIBLE);
		viewSet.image.setOnClickListener(appClickListener);
		View imageView = viewSet.image;
		// The requested size is the larger fixed layout dimension. When either dimension is not a
		// positive pixel size, as with MATCH_PARENT or WRAP_CONTENT, it becomes two thirds of the
		// smaller display side, e.g. 720 for 1080x1920.
		int width = imageView.getLayoutParams().width;
		int height = imageView.getLayoutParams().height;
		int size;
		if (width > 0 && height > 0) {
			size = Math.max(width, height);
		} else {
			Point displaySize = ApiCompat.getInstance().getDisplaySize(imageView.getContext());
			size = Math.min(displaySize.x, displaySize.y) * 2 / 3;
		}
		ImageLoader.getInstance().load(viewSet.image, ImageUrlBuilder.build(imageUrl, size, 1));
		viewSet.appName.setText(app.advertiser);
		viewSet.appName.setVisibility(View.VISIBLE);
		viewSet.appName.setOnClickListener(appClickListener);
		viewSet.appDescription.setText(app.body);
		viewSet.appDescription.setVisibility(View.VISIBLE);
		viewSet.appDescription.setOnClickListener(appClickListener);
		viewSet.buttonBar.setVisibility(View.VISIBLE);
		// Child 0 of the bar is the info button, since it was added first in createLayout.
		viewSet.buttonBar.getChildAt(0).setOnClickListener(appClickListener);
		viewSet.adNotice.setVisibility(View.VISIBLE);
	}

	@Override
	protected final View createAlternateView() {
		return createLayout();
	}

	/**
	 * Creates the query for the server and the layout that fetches the popup
	 * data.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected final View createView(Bundle extras, Bundle savedState) {
		InterstitialOptions io = (InterstitialOptions) extras
				.getSerializable(IO_EXTRA);
		// If the layout changes (e.g. portrait to landscape) keep the old settings.
		int layoutConfig = 0;
		// A fresh popup rolls its styling and clears the selection. A restored one reads back
		// exactly what saveState wrote, so a rotation keeps the same look and impression state.
		if (savedState == null) {
			impressionCounted = false;
			selectedIndex = -1;
			int theme = io == null ? 0 : io.getTheme();
			// Theme 2 forces light, theme 3 forces not light, anything else, including no options,
			// is random.
			light = theme == 2 ? true : theme == 3 ? false : RandomUtil.nextBoolean();
			// Starburst is possible only for app popups, and then only when the random boolean
			// comes up true.
			starburst = isAppPopup() && RandomUtil.nextBoolean();
			// This value indexes TEMPLATE_CLASSES in createLayout, so it must stay below the
			// array's length.
			layoutConfig = RandomUtil.nextInt(TEMPLATE_CLASSES.length);
		} else {
			impressionCounted = savedState.getBoolean(IMPRESSION_COUNTED_KEY);
			selectedIndex = savedState.getInt(SELECTED_KEY);
			light = savedState.getBoolean(LIGHT_KEY);
			starburst = savedState.getBoolean(STARBURST_KEY);
			layoutConfig = savedState.getInt(LAYOUT_KEY);
		}
		this.styleIndex = layoutConfig;
		placement = io.getCustomAnalytics();
		// The query records the type, the styling variant, the default flag and the wm flag. When
		// a valid ad id is given, it also records that id and the encoded analytics string.
		TrackingParams params = new TrackingParams();
		params.setType("single_app");
		// Bit 0 light, bits 4-7 style, bit 12 starburst, bit 16 set when not an app popup. E.g.
		// light, style 2, starburst, app popup gives 1 + 32 + 4096 = 4129.
		params.setVariant((light ? 1 : 0) + ((styleIndex & 15) << 4)
				+ ((starburst ? 1 : 0) << 12) + ((isAppPopup() ? 0 : 1) << 16));
		params.setDefault(io.isDefault());
		params.setWmFlag(extras.getBoolean(WM_EXTRA));
		// When no valid ad id is given, extraId keeps its current value, which is null on a new
		// instance.
		if (io.getValidAdId() != null) {
			extraId = io.getValidAdId().getId();
			params.setAdId(extraId);
			params.setAnalytics(ActivityUtils.encodeTag(io.getCustomAnalytics()));
		}
		trackingQuery = params.toString();
		return createLayout();
	}

	@Override
	protected final String getScreenName() {
		return "app_popup";
	}

	@Override
	protected final void saveState(Bundle outState) {
		// Keys must match those read in createView; LIGHT_KEY holds the light flag.
		outState.putBoolean(IMPRESSION_COUNTED_KEY, impressionCounted);
		outState.putInt(SELECTED_KEY, selectedIndex);
		outState.putBoolean(LIGHT_KEY, light);
		outState.putBoolean(STARBURST_KEY, starburst);
		outState.putInt(LAYOUT_KEY, styleIndex);
	}
}
