/*
 * Builds a banner ad view scaled from a 320 by 50 reference size. A one-line title and a text view
 * are stacked vertically over a bubble-shaped gradient background, then passed with a button to
 * BannerStyles.wrapLayout. styleTextView gives the text and the button the same rounded, bordered
 * look. Every dimension goes through AdSizer, so the layout grows and shrinks with the banner.
 */
package com.appbrain.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AutoFitTextView;
import app.graphics.DrawableFactory;

final class BannerLayoutStyle implements BannerViewFactory {

	/**
	 * Rounded gradient with a 1-unit border and a 0.5 corner radius, 12-unit text, 8 by 4 padding
	 * and a 96-unit minimum width, all scaled by sizes.
	 */
	private static void styleTextView(TextView tv, AdBannerInfo spec, AdSizer sizes) {
		AdColors colors = spec.colors;
		Drawable d1 = DrawableFactory.roundedRect(colors.buttonTopColor, colors.buttonBottomColor,
				colors.buttonBorderColor, sizes.scaleToPx(1), sizes.scale(0.5F));
		tv.setBackground(d1);
		BannerStyles.applyTextStyle(tv, spec);
		tv.setTextSize(sizes.scaleText(12));
		tv.setPadding(sizes.scaleToPx(8), sizes.scaleToPx(4), sizes.scaleToPx(8), sizes.scaleToPx(4));
		tv.setMinWidth(sizes.scaleToPx(96));
	}

	@Override
	public RelativeLayout createLayout(Context context, AdBannerInfo spec) {
		final AdSizer sizes = spec.createSizer(320, 50);

		int margin = sizes.scaleToPx(2);
		int padding = sizes.scaleToPx(4);

		int extra = sizes.scaleToPx(80);
		int wantHeight = spec.height;
		// Top and bottom padding share the height left after reserving 80 scaled units, but never
		// fall below the side padding. With identity scaling, a height of 100 gives (100 - 80) / 2
		// = 10, while a height of 80 gives 0, which is raised to 4.
		int maxHeight = (wantHeight - extra) / 2;
		if (maxHeight <= padding) {
			maxHeight = padding;
		}
		AutoFitTextView title = new AutoFitTextView(context);
		title.setMaxLines(1);
		title.setText(spec.title);
		title.setTextSize(sizes.scaleText(13));
		AdColors colors = spec.colors;
		title.setTextColor(colors.textColor);
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		titleParams.bottomMargin = margin;

		AutoFitTextView text = new AutoFitTextView(context);
		TextView button = new TextView(context);
		styleTextView(text, spec, sizes);
		styleTextView(button, spec, sizes);
		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, 0);
		textParams.weight = 1;
		textParams.gravity = Gravity.CENTER_HORIZONTAL;

		int color1 = colors.gradientEndColor;
		int color2 = colors.gradientStartColor;
		// A flat background is given a slight gradient by darkening its end color.
		if (color1 == color2) {
			// Darken a single-color background by 5%, keeping its alpha.
			double magicNumber = 0.95;
			// Each channel is scaled inside its own mask, so it cannot spill into a neighbour. For
			// example, a red byte of 0x80 (128) becomes 121, or 0x79.
			int red = (int) ((color2 & 0xff0000) * magicNumber) & 0xff0000;
			int green = (int) ((color2 & 0xff00) * magicNumber) & 0xff00;
			int blue = (int) ((color2 & 0xff) * magicNumber) & 0xff;
			int alpha = color2 & 0xff000000;
			color1 = alpha | red | green | blue;
		}

		// color1 is the end color, or the darkened start color when both colors were equal.
		Drawable background = new BubbleBackgroundDrawable(colors.gradientStartColor, color1,
				spec, sizes);

		LinearLayout root = new LinearLayout(context);
		root.setGravity(Gravity.CENTER);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackground(background);

		// The same computed value pads top and bottom, keeping the title and text vertically
		// centered.
		root.setPadding(padding, maxHeight, padding, maxHeight);
		root.addView(title, titleParams);
		root.addView(text, textParams);

		return BannerStyles.wrapLayout(root, text, button);
	}
}
