/*
 * Builds a tall button-style ad view scaled from a 100 by 200 reference size. A centered title and
 * a text view are stacked over a vertical gradient with a decorative shape layered on it, then
 * passed with a button to BannerStyles.wrapLayout. styleTextView gives the text and the button one
 * square-cornered, bordered look. AdSizer scales the constants, while some shape positions come
 * straight from the view width.
 */
package com.appbrain.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AutoFitTextView;
import app.core.DisplayScaler;
import app.graphics.DrawableFactory;

final class ButtonLayoutStyle implements BannerViewFactory {

	/**
	 * 2-unit border with no corner rounding, 13-unit text and 4 by 8 padding, all scaled.
	 */
	private static void styleTextView(TextView tv, AdBannerInfo spec, AdSizer sizes) {
		AdColors colors = spec.colors;
		Drawable d1 = DrawableFactory.roundedRect(colors.buttonTopColor, colors.buttonBottomColor,
				colors.buttonBorderColor, sizes.scaleToPx(2), 0);
		tv.setBackground(d1);
		BannerStyles.applyTextStyle(tv, spec);
		tv.setTextSize(sizes.scaleText(13));
		int pad = sizes.scaleToPx(4);
		int deltaY = sizes.scaleToPx(8);
		tv.setPadding(pad, deltaY, pad, deltaY);
	}

	@Override
	public RelativeLayout createLayout(Context c, AdBannerInfo spec) {
		final AdSizer sizes = spec.createSizer(100, 200);
		int margin = sizes.scaleToPx(4);

		AutoFitTextView title = new AutoFitTextView(c);
		title.setText(spec.title);
		// Wider views allow one fewer title line: more than 90 dp gets 4 lines, anything narrower
		// gets 5.
		if (spec.width > DisplayScaler.dpToPxRounded(90)) {
			title.setMaxLines(4);
		} else {
			title.setMaxLines(5);
		}
		title.setTypeface(Typeface.SANS_SERIF);
		title.setTextSize(sizes.scaleText(16));
		title.setTextColor(spec.colors.textColor);
		title.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		titleParams.leftMargin = margin;
		titleParams.rightMargin = margin;
		// A 20-unit gap separates the title from the text below it.
		titleParams.bottomMargin = sizes.scaleToPx(20);

		AutoFitTextView text = new AutoFitTextView(c);
		TextView button = new TextView(c);
		styleTextView(text, spec, sizes);
		styleTextView(button, spec, sizes);
		// The three-line cap applies only to the button; the text view keeps just the shared
		// style.
		button.setMaxLines(3);
		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		textParams.gravity = Gravity.CENTER;
		textParams.leftMargin = margin;
		textParams.rightMargin = margin;

		// Vertical gradient with a decorative shape drawn on top of it.
		int width = spec.width;
		AdColors colors = spec.colors;
		// The shape gets pixel values taken from the view width (full and half) and from scaled
		// constants, so it follows the actual banner width rather than the reference size.
		OverlayShapeDrawable shape = new OverlayShapeDrawable(colors, sizes.scaleToPx(40),
				sizes.scaleToPx(40), width / 2, -sizes.scaleToPx(7), width, sizes.scaleToPx(33));
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{colors.gradientStartColor, colors.gradientEndColor});
		// The gradient comes first in the layer list, so the shape is drawn over it.
		LayerDrawable background = new LayerDrawable(new Drawable[]{gradient, shape});

		LinearLayout root = new LinearLayout(c);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		root.setBackground(background);

		root.addView(title, titleParams);
		root.addView(text, textParams);

		return BannerStyles.wrapLayout(root, text, button);
	}

}
