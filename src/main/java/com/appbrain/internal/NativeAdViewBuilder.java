/*
 * Builds a banner layout from ad info, scaled from a 320x50 design. The layout is a horizontal
 * gradient row holding an auto-fitting two-line title and a styled description box.
 * BannerStyles.wrapLayout then wraps the row together with a separately styled call-to-action
 * view. imageWeight splits the row width between the description box and the title. The typeface,
 * corner radius and stroke width come from the constructor.
 */
package com.appbrain.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.core.ApiCompat;
import app.core.AutoFitTextView;
import app.graphics.DrawableFactory;

final class NativeAdViewBuilder implements BannerViewFactory {
    private final Typeface typeface;
    /**
     * Share of the row width given to the description view; the title gets 1 - imageWeight.
     * Example: 0.35 gives the title 0.65.
     */
    private final float imageWeight;
    private final float strokeWidth;

    private final float cornerRadius;

    /**
     * Gives a view the button look: a rounded background from the three button colors, with border
     * width and radius scaled. It also sets the text style, 13-unit scaled text and equal padding
     * on all sides.
     */
    private void applyStyle(TextView tv, AdBannerInfo bannerInfo, AdSizer sizer, int padding) {
        AdColors colors = bannerInfo.colors;
        Drawable bg = DrawableFactory.roundedRect(colors.buttonTopColor, colors.buttonBottomColor, colors.buttonBorderColor,
                sizer.scaleToPx(strokeWidth), sizer.scale(cornerRadius));
        ApiCompat.getInstance();
        tv.setBackground(bg);
        BannerStyles.applyTextStyle(tv, bannerInfo);
        tv.setTextSize(sizer.scaleText(13.0f));
        tv.setPadding(padding, padding, padding, padding);
    }

    @Override
    public final RelativeLayout createLayout(Context context, AdBannerInfo bannerInfo) {
        // All sizes below go through this sizer, so dimensions are given in units of a 320x50
        // banner.
        AdSizer sizer = bannerInfo.createSizer(320, 50);
        int padding = sizer.scaleToPx(4.0f);
        int sideMargin = sizer.scaleToPx(8.0f);
        AutoFitTextView titleView = new AutoFitTextView(context);
        titleView.setMaxLines(2);
        titleView.setText(bannerInfo.title);
        titleView.setTypeface(this.typeface);
        titleView.setTextSize(sizer.scaleText(13.0f));
        titleView.setTextColor(bannerInfo.colors.textColor);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        // Zero width with a weight lets the LinearLayout split the width by weight; -1 is
        // MATCH_PARENT height.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, -1);
        titleParams.weight = 1.0f - this.imageWeight;
        titleParams.leftMargin = sideMargin;
        titleParams.rightMargin = sideMargin;
        AutoFitTextView descriptionView = new AutoFitTextView(context);
        TextView ctaView = new TextView(context);
        applyStyle(descriptionView, bannerInfo, sizer, padding);
        // ctaView is styled but not added to innerLayout; it is passed to BannerStyles.wrapLayout
        // together with the layout.
        applyStyle(ctaView, bannerInfo, sizer, padding);
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(0, -1);
        // Caps the description height only for tall banners. Example: if the scaled 70 is 105 px,
        // a 150 px banner gets a 105 px box, while a 100 px banner keeps match-parent height.
        int maxDescHeight = sizer.scaleToPx(70.0f);
        int adHeight = bannerInfo.height;
        if (adHeight > maxDescHeight) {
            descParams.height = sizer.scaleToPx(70.0f);
        }
        descParams.weight = this.imageWeight;
        descParams.rightMargin = padding;
        descParams.gravity = Gravity.CENTER_VERTICAL;
        AdColors colors = bannerInfo.colors;
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{colors.gradientStartColor, colors.gradientEndColor});
        LinearLayout innerLayout = new LinearLayout(context);
        innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        ApiCompat.getInstance();
        innerLayout.setBackground(bg);
        innerLayout.addView(titleView, titleParams);
        innerLayout.addView(descriptionView, descParams);
        // Vertical padding only; horizontal spacing comes from the title's side margins.
        innerLayout.setPadding(0, padding, 0, padding);
        return BannerStyles.wrapLayout(innerLayout, descriptionView, ctaView);
    }

    NativeAdViewBuilder(Typeface typeface, float imageWeight, float cornerRadius, float strokeWidth) {
        this.typeface = typeface;
        this.imageWeight = imageWeight;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
    }
}
