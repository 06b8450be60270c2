package com.appbrain.internal;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The banner style tables: the 14 colour schemes, the app-list layouts ("design") and the styles
 * for small square banners, and the helpers that the layouts share.
 */
final class BannerStyles {
    static final AdColors[] colors = {
            new AdColors(),
            new AdColors(0xff000000, 0xffffffff, 0xffe0e0e0, 0xff5cb85c, 0xff3d8b3d, 0xff2d6a2d, 0xff2a5caa),
            new AdColors(0xffffffff, 0xff333333, 0xff111111, 0xffff9800, 0xffe65100, 0xffbf360c, 0xffff9800),
            new AdColors(0xffffffff, 0xffc62828, 0xff8e0000, 0xffffffff, 0xffe0e0e0, 0xff8e0000, 0xffffeb3b),
            new AdColors(0xffffffff, 0xff2e7d32, 0xff1b5e20, 0xffffeb3b, 0xfffbc02d, 0xfff57f17, 0xffffeb3b),
            new AdColors(0xff000000, 0xffffeb3b, 0xfffbc02d, 0xff1565c0, 0xff0d47a1, 0xff002171, 0xff1565c0),
            new AdColors(0xffffffff, 0xff6a1b9a, 0xff38006b, 0xff00bcd4, 0xff008ba3, 0xff005662, 0xff00bcd4),
            new AdColors(0xffffffff, 0xff00838f, 0xff005662, 0xffff5722, 0xffc41c00, 0xff870000, 0xffff5722),
            new AdColors(0xff000000, 0xffb3e5fc, 0xff81d4fa, 0xff0277bd, 0xff01579b, 0xff002f6c, 0xff0277bd),
            new AdColors(0xffffffff, 0xff5d4037, 0xff321911, 0xffffc107, 0xffc79100, 0xff8c6500, 0xffffc107),
            new AdColors(0xff000000, 0xfff8bbd0, 0xfff48fb1, 0xffad1457, 0xff78002e, 0xff4a0020, 0xffad1457),
            new AdColors(0xffffffff, 0xff37474f, 0xff102027, 0xff8bc34a, 0xff5a9216, 0xff255d00, 0xff8bc34a),
            new AdColors(0xff000000, 0xffdcedc8, 0xffaed581, 0xff33691e, 0xff003d00, 0xff002200, 0xff33691e),
            new AdColors(0xffffffff, 0xff283593, 0xff001064, 0xffe91e63, 0xffb0003a, 0xff78002e, 0xffe91e63)};

    /**
     * App-list banners for wide sizes, by the "design" index.
     */
    static final BannerViewFactory[] designs = {
            new BannerLayoutStyle(),
            new AdLayoutBuilder(),
            new NativeAdViewBuilder(Typeface.DEFAULT_BOLD, 0.4f, 6f, 1f)};

    /**
     * App-list banner for small square sizes.
     */
    static final BannerViewFactory fixedLayout = new ButtonLayoutStyle();

    /**
     * Single-app banner for small square sizes.
     */
    static final AdViewFactory fixedRenderer = new TextBannerRenderer();

    private BannerStyles() {
    }

    /**
     * Whether the single-app style shows the app's icon: the gradient style and the icon image.
     */
    static boolean isFixedStyle(int index) {
        return index == 2 || index == 3;
    }

    /**
     * Button-like text: the banner's second text, centred and bold, and its click.
     */
    static void applyTextStyle(TextView textView, AdBannerInfo info) {
        textView.setText(info.body);
        textView.setTextColor(info.colors.textColor);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setOnClickListener(info.clickListener);
    }

    /**
     * Puts the layout into the banner's root; the spare button stays hidden there, and a click
     * anywhere counts as a click on the text.
     */
    static RelativeLayout wrapLayout(LinearLayout layout, final TextView text, TextView button) {
        RelativeLayout root = new RelativeLayout(layout.getContext());
        root.addView(layout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        button.setVisibility(View.GONE);
        root.addView(button);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text.performClick();
            }
        });
        return root;
    }
}
