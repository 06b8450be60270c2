/*
 * Builds a banner view on a 320 by 50 sizing base. It passes BannerBuilder a background in the
 * accent color, a rounded rectangle drawn from the accent and text colors with a scaled 1.0 size
 * value, and a top-to-bottom gradient between the start and end colors.
 */
package com.appbrain.internal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import app.graphics.DrawableFactory;

final class GradientBannerStyle extends AdViewFactory {
    public GradientBannerStyle() {
        super(true);
    }

    @Override
    public final View createView(Context context, TemplateItem params) {
        AdSizer sizer = params.createSizer(320, 50);
        // Both sizes scale with the sizer, so they grow in step with the banner.
        int cornerRadius = sizer.scaleToPx(60.0f);
        int padding = sizer.scaleToPx(12.0f);
        AdColors adColors = params.colors;
        ShapeDrawable background = BannerBuilder.createBackground(adColors.accentColor, sizer);
        int accentColor = adColors.accentColor;
        int textColor = adColors.textColor;
        return BannerBuilder.build(
            context, params, sizer, adColors, background,
            DrawableFactory.roundedRect(accentColor, textColor, BannerBuilder.shade(textColor), sizer.scaleToPx(1.0f), 0.0f),
            cornerRadius, padding, 0, false, false,
            new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{adColors.gradientStartColor, adColors.gradientEndColor})
        );
    }
}
