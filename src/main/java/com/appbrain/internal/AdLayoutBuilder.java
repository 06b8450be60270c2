/*
 * Builds a horizontal banner from an AdBannerInfo. A two-line auto-fitting title sits on the left,
 * and one button-styled text view sits to its right. Behind them is a layered background: a
 * top-to-bottom gradient with a BannerShapeDrawable drawn over it. Every size comes from an
 * AdSizer created for a 320x50 reference, so margins, radii and text sizes scale with the banner.
 * Two secondary text views get the same button styling, but only the first is added to the row.
 * Both are handed to BannerStyles.wrapLayout, which produces the RelativeLayout that is returned.
 */
package com.appbrain.internal;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AutoFitTextView;
import app.graphics.DrawableFactory;

final class AdLayoutBuilder implements BannerViewFactory {

    @Override
    public final RelativeLayout createLayout(Context context,
            AdBannerInfo adSpec) {
        // The sizer maps values given for a 320x50 reference banner onto this banner, and
        // scaleToPx turns them into pixels.
        AdSizer adSizer = adSpec.createSizer(320, 50);
        int textViewMargin = adSizer.scaleToPx(4);
        int titleMargin = adSizer.scaleToPx(16);
        int largeRadius = adSizer.scaleToPx(10);
        // Derived sizes, traced at a scale of 1 with a banner height of 50: textViewMargin 4,
        // titleMargin 16, largeRadius 10, rectHeight 25, rectWidth 16*2+25 = 57, minAspect 10+16 =
        // 26.
        int rectHeight = adSpec.height / 2;
        int rectWidth = titleMargin * 2 + rectHeight;
        int minAspect = largeRadius + titleMargin;

        // Title TextView
        AutoFitTextView title = new AutoFitTextView(context);
        title.setMaxLines(2);
        title.setText(adSpec.title);
        title.setTextSize(adSizer.scaleText(13));
        title.setTextColor(adSpec.colors.textColor);
        title.setTypeface(Typeface.SERIF);
        title.setGravity(Gravity.CENTER_VERTICAL);
        // Width 0 with weight 2, against weight 1 for the secondary view, gives the title two
        // thirds of the row's free width. Its left margin equals titleMargin plus largeRadius, the
        // same two values passed to the shape drawable.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.FILL_PARENT);
        ((LinearLayout.LayoutParams) params).weight = 2;
        ((LinearLayout.LayoutParams) params).leftMargin = titleMargin
                + largeRadius;
        ((LinearLayout.LayoutParams) params).rightMargin = textViewMargin;

        // Secondary TextViews
        AutoFitTextView install1 = new AutoFitTextView(context);
        TextView install2 = new TextView(context);
        styleTextView(install1, adSpec, adSizer, textViewMargin);
        styleTextView(install2, adSpec, adSizer, textViewMargin);
        // Wrap-content height with vertical centering keeps the button-like view at its own height
        // in the middle of the row. The right margin reuses minAspect, which is largeRadius plus
        // titleMargin.
        ViewGroup.LayoutParams params1 = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) params1).weight = 1;
        ((LinearLayout.LayoutParams) params1).gravity = Gravity.CENTER_VERTICAL;
        ((LinearLayout.LayoutParams) params1).rightMargin = minAspect;

        // Rest of the banner
        BannerShapeDrawable bRoundedRect = new BannerShapeDrawable(adSpec,
            titleMargin, largeRadius, rectWidth, rectHeight);
        GradientDrawable backgroundGradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { adSpec.colors.gradientStartColor,
                        adSpec.colors.gradientEndColor });
        // LayerDrawable draws its layers in array order, so the gradient is painted first and the
        // shape drawable on top of it.
        Drawable backgroundDrawable = new LayerDrawable(
                new Drawable[] { backgroundGradient, bRoundedRect });

        LinearLayout baseLayout = new LinearLayout(context);
        baseLayout.setOrientation(LinearLayout.HORIZONTAL);
        baseLayout.setBackground(backgroundDrawable);
        // Only vertical padding is set; horizontal spacing comes entirely from the children's
        // margins.
        baseLayout.setPadding(0, textViewMargin, 0, textViewMargin);
        baseLayout.addView(title, params);
        baseLayout.addView(install1, params1);
        // install2 is styled but never added to baseLayout here; wrapLayout receives it alongside
        // install1.
        return BannerStyles.wrapLayout(baseLayout, install1, install2);
    }

    /**
     * Gives a text view its button look: a rounded border drawable with a blurred black shadow
     * beneath it, all inset. Text style, size, padding and minimum height are then applied. The
     * caller must pass the same textViewMargin it uses for the layout, because the padding is
     * built from it.
     */
    private static void styleTextView(TextView textView, AdBannerInfo adSpec,
            AdSizer adSizer, int textViewMargin) {
        float elevation = adSizer.scale(0.5f);
        int bigRadius = adSizer.scaleToPx(4);
        int smallRadius = adSizer.scaleToPx(1.4f);
        int secondaryTextMargin = textViewMargin + bigRadius;
        AdColors colors = adSpec.colors;
        Drawable border = DrawableFactory.roundedRect(colors.buttonTopColor,
                colors.buttonBottomColor, colors.buttonBorderColor,
                smallRadius, elevation);
        PaintDrawable shadow = new PaintDrawable();
        shadow.getPaint().setMaskFilter(
                new BlurMaskFilter(bigRadius, BlurMaskFilter.Blur.OUTER));
        // 0xFF000000 & 0x80000000 leaves 0x80000000, which is black at half alpha.
        shadow.getPaint().setColor(Color.BLACK & 0x80000000);
        Drawable background = new LayerDrawable(new Drawable[] { shadow, border });
        // The inset of bigRadius on every side matches the blur radius, so the outer blur has room
        // to draw inside the view bounds.
        background = new InsetDrawable(background, bigRadius);
        textView.setBackground(background);
        BannerStyles.applyTextStyle(textView, adSpec);
        textView.setTextSize(adSizer.scaleText(13));
        // The padding is textViewMargin plus bigRadius (4 + 4 = 8 at a scale of 1), so the text
        // clears the inset as well as the margin.
        textView.setPadding(secondaryTextMargin, secondaryTextMargin,
                secondaryTextMargin, secondaryTextMargin);
        textView.setMinHeight(adSizer.scaleToPx(40));
    }
}
