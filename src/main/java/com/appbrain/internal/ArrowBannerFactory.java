/*
 * Builds a 320x50 banner whose icon is a filled arrow, whose button is a rounded rectangle with a
 * border, and whose background is a vertical two-color gradient. Colors come from a fresh
 * AdColors, and each size goes through the item's sizer. All pieces, with the height and paddings,
 * are handed to BannerBuilder.build, which assembles and returns the final view.
 */
package com.appbrain.internal;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.View;
import app.graphics.DrawableFactory;

final class ArrowBannerFactory extends AdViewFactory {
	ArrowBannerFactory() {
		super(false);
	}

	@Override
	public final View createView(Context context, TemplateItem item) {
		// Every size below is passed through this sizer, which is built from a 320x50 base, so 50
		// here is the full banner height at that base.
		AdSizer sizer = item.createSizer(320, 50);
		AdColors colors = new AdColors();
		// The height of this ad.
		int height = sizer.scaleToPx(50);
		int topBottomPadding = sizer.scaleToPx(4);
		int topPadding = sizer.scaleToPx(4);
		// The default icon color.
		int iconColor = colors.accentColor;
		// Create the arrow icon.
		Path path = new Path();
		// The seven points trace a downward arrow in the 38x38 viewport given to the PathShape.
		// The shaft runs from x 14 to 23 and ends at y 19. The head spans x 9 to 29 with its tip
		// at (19, 30).
		path.moveTo(14.0f, 7.0f);
		path.lineTo(23.0f, 7.0f);
		path.lineTo(23.0f, 19.0f);
		path.lineTo(29.0f, 19.0f);
		path.lineTo(19.0f, 30.0f);
		path.lineTo(9.0f, 19.0f);
		path.lineTo(14.0f, 19.0f);
		path.close();
		// The path is drawn in a 38x38 box, and the intrinsic size then maps that box onto 48
		// scaled units.
		ShapeDrawable arrowIcon = new ShapeDrawable(new PathShape(path, 38.0f, 38.0f));
		arrowIcon.setIntrinsicHeight(sizer.scaleToPx(48));
		arrowIcon.setIntrinsicWidth(sizer.scaleToPx(48));
		arrowIcon.getPaint().setColor(iconColor);
		// The main button color.
		int buttonColor = colors.buttonTopColor;
		// The border around the button.
		int borderColor = colors.buttonBorderColor;
		// The border width is 1 scaled unit, and the last argument passes 0.
		Drawable buttonBackground = DrawableFactory.roundedRect(
				buttonColor, borderColor,
				BannerBuilder.shade(borderColor), sizer.scaleToPx(1), 0);
		// The background gradient.
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{colors.gradientStartColor, colors.gradientEndColor});
		return BannerBuilder.build(context, item, sizer, colors, arrowIcon, buttonBackground, height,
				topBottomPadding, topPadding, true, true, gd);
	}
}
