/*
 * Builds the icon-less single-app banner view from a TemplateItem, handing BannerBuilder a rounded
 * button and a vertical background gradient, both made from the item's colour scheme.
 */
package com.appbrain.internal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.graphics.DrawableFactory;

/**
 * Single-app style without an icon: headline, rating and button on the scheme's gradient.
 */
final class TextBannerRenderer extends AdViewFactory {
    TextBannerRenderer() {
        super(true);
    }

    @Override
    public final View createView(Context context, TemplateItem item) {
        // Sizes are scaled against a 320 by 50 base, so the button border is 1 scaled unit in
        // pixels and its corner radius 4 scaled units.
        AdSizer sizer = item.createSizer(320, 50);
        AdColors colors = item.colors;
        return BannerBuilder.build(context, item, sizer, colors, null,
                DrawableFactory.roundedRect(colors.buttonTopColor, colors.buttonBottomColor,
                        colors.buttonBorderColor, sizer.scaleToPx(1), sizer.scale(4)),
                0, sizer.scaleToPx(6), 0, false, true,
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{colors.gradientStartColor, colors.gradientEndColor}));
    }
}
