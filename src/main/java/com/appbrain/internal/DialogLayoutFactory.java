/*
 * Arranges a ViewSet's views into two LinearLayout trees, with all spacing given in dp and
 * converted by DisplayScaler.dpToPxRounded. buildWideLayout puts an icon column beside a text
 * column, with the progress bar and ad notice below them. buildTallLayout stacks every view in one
 * horizontally centered column. Both methods change the shared views, not only add them.
 */
package com.appbrain.internal;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.core.DisplayScaler;

/**
 * Builds the wide and tall dialog layouts from one ViewSet. A view can have only one
 * parent, so the views from one ViewSet can sit in only one built layout at a time.
 */
public final class DialogLayoutFactory implements PopupLayoutFactory {
    /**
     * The -1 and -2 given to LayoutParams are MATCH_PARENT and WRAP_CONTENT. The root (vertical, 8
     * dp padding) holds the row linearLayout3, then the progress bar, then the ad notice. The row
     * holds the icon column linearLayout3_1 (image over button bar) and the text column
     * linearLayout4.
     */
    @Override
    public final LinearLayout buildWideLayout(ContextThemeWrapper contextThemeWrapper, ViewSet viewSet) {
        LinearLayout linearLayout = new LinearLayout(contextThemeWrapper);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(DisplayScaler.dpToPxRounded(8.0f), DisplayScaler.dpToPxRounded(8.0f),
                DisplayScaler.dpToPxRounded(8.0f), DisplayScaler.dpToPxRounded(8.0f));

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(-1, -2);
        LinearLayout linearLayout3 = new LinearLayout(contextThemeWrapper);
        // Horizontal, so the icon column and the text column sit side by side.
        linearLayout3.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams layoutParams1_1 = new LinearLayout.LayoutParams(-2, -2);
        LinearLayout linearLayout3_1 = new LinearLayout(contextThemeWrapper);
        linearLayout3_1.setOrientation(LinearLayout.VERTICAL);

        // The icon is fixed at 112 dp square, with an 8 dp gap below it before the button bar.
        LinearLayout.LayoutParams layoutParams1_1_1 = new LinearLayout.LayoutParams(DisplayScaler.dpToPxRounded(112.0f), DisplayScaler.dpToPxRounded(112.0f));
        layoutParams1_1_1.bottomMargin = DisplayScaler.dpToPxRounded(8.0f);

        linearLayout3_1.addView(viewSet.image, layoutParams1_1_1);

        LinearLayout.LayoutParams layoutParams1_1_2 = new LinearLayout.LayoutParams(-2, -2);
        // The column wraps its widest child, so this centers the button bar under the image when
        // the bar is narrower.
        layoutParams1_1_2.gravity = Gravity.CENTER_HORIZONTAL;

        linearLayout3_1.addView(viewSet.buttonBar, layoutParams1_1_2);
        linearLayout3.addView(linearLayout3_1, layoutParams1_1);
        linearLayout.addView(linearLayout3, layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        // The text column is set 16 dp to the right of the icon column.
        layoutParams2.leftMargin = DisplayScaler.dpToPxRounded(16.0f);
        LinearLayout linearLayout4 = new LinearLayout(contextThemeWrapper);
        linearLayout4.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutParams2_1 = new LinearLayout.LayoutParams(-1, -2);
        LinearLayout linearLayout4_1 = new LinearLayout(contextThemeWrapper);
        linearLayout4_1.setOrientation(LinearLayout.HORIZONTAL);

        // Width 0 with weight 1 gives the headline all the row width the close button leaves, so
        // the button stays at the right end however long the headline is.
        LinearLayout.LayoutParams layoutParams2_1_1 = new LinearLayout.LayoutParams(0, -2);
        layoutParams2_1_1.weight = 1.0f;

        linearLayout4_1.addView(viewSet.headline, layoutParams2_1_1);
        // INVISIBLE still takes part in layout, so the row keeps the headline's height.
        // buildTallLayout does not set visibility, so a ViewSet laid out here first keeps the
        // headline hidden there too.
        viewSet.headline.setVisibility(View.INVISIBLE);

        LinearLayout.LayoutParams layoutParams2_1_2 = new LinearLayout.LayoutParams(-2, -2);

        linearLayout4_1.addView(viewSet.closeButton, layoutParams2_1_2);
        linearLayout4.addView(linearLayout4_1, layoutParams2_1);

        LinearLayout.LayoutParams layoutParams2_2 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams2_2.bottomMargin = DisplayScaler.dpToPxRounded(16.0f);
        linearLayout4.addView(viewSet.subheadline, layoutParams2_2);

        LinearLayout.LayoutParams layoutParams2_3 = new LinearLayout.LayoutParams(-1, -2);
        linearLayout4.addView(viewSet.appName, layoutParams2_3);

        LinearLayout.LayoutParams layoutParams2_4 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams2_4.bottomMargin = DisplayScaler.dpToPxRounded(16.0f);
        linearLayout4.addView(viewSet.appDescription, layoutParams2_4);

        LinearLayout.LayoutParams layoutParams2_5 = new LinearLayout.LayoutParams(-2, -2);
        linearLayout4.addView(viewSet.newBadge, layoutParams2_5);
        linearLayout3.addView(linearLayout4, layoutParams2);

        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        // Together with the ad notice's 8 dp top margin, this puts 26 + 8 = 34 dp between the
        // progress bar and the ad notice.
        layoutParams4.bottomMargin = DisplayScaler.dpToPxRounded(26.0f);
        layoutParams4.gravity = Gravity.CENTER_HORIZONTAL;
        linearLayout.addView(viewSet.progressBar, layoutParams4);

        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams5.topMargin = DisplayScaler.dpToPxRounded(8.0f);
        linearLayout.addView(viewSet.adNotice, layoutParams5);

        return linearLayout;
    }

    /**
     * One vertical column whose children are centered by the root's gravity. From top to bottom:
     * close button, progress bar, headline, subheadline, image, app name, description, button bar,
     * new badge and ad notice.
     */
    @Override
    public final LinearLayout buildTallLayout(ContextThemeWrapper contextThemeWrapper, ViewSet viewSet) {
        LinearLayout linearLayout = new LinearLayout(contextThemeWrapper);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setPadding(DisplayScaler.dpToPxRounded(8.0f), DisplayScaler.dpToPxRounded(8.0f),
                DisplayScaler.dpToPxRounded(8.0f), DisplayScaler.dpToPxRounded(8.0f)
        );

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // A child's own layout gravity overrides the column's center gravity, so the close button
        // sits at the top right.
        layoutParams.gravity = Gravity.RIGHT;
        linearLayout.addView(viewSet.closeButton, layoutParams);

        LinearLayout.LayoutParams layoutParams_action = new LinearLayout.LayoutParams(-2, -2);
        layoutParams_action.bottomMargin = DisplayScaler.dpToPxRounded(26.0f);
        linearLayout.addView(viewSet.progressBar, layoutParams_action);

        LinearLayout.LayoutParams layoutParams_title = new LinearLayout.LayoutParams(-1, -2);
        // Full-width text views get 16 dp side margins and center their text with setGravity,
        // since the parent's center gravity cannot move a MATCH_PARENT child.
        layoutParams_title.setMargins(DisplayScaler.dpToPxRounded(16.0f), 0, DisplayScaler.dpToPxRounded(16.0f),
                0);
        linearLayout.addView(viewSet.headline, layoutParams_title);
        viewSet.headline.setGravity(Gravity.CENTER_HORIZONTAL);

        LinearLayout.LayoutParams layoutParams_body = new LinearLayout.LayoutParams(-1, -2);
        layoutParams_body.setMargins(DisplayScaler.dpToPxRounded(16.0f), 0, DisplayScaler.dpToPxRounded(16.0f),
                DisplayScaler.dpToPxRounded(16.0f)
        );
        linearLayout.addView(viewSet.subheadline, layoutParams_body);
        viewSet.subheadline.setGravity(Gravity.CENTER_HORIZONTAL);

        // The image keeps the same fixed 112 dp square as in the wide layout, here with 16 dp
        // below it.
        LinearLayout.LayoutParams layoutParams_icon = new LinearLayout.LayoutParams(DisplayScaler.dpToPxRounded(112.0f), DisplayScaler.dpToPxRounded(112.0f));
        layoutParams_icon.bottomMargin = DisplayScaler.dpToPxRounded(16.0f);
        linearLayout.addView(viewSet.image, layoutParams_icon);

        LinearLayout.LayoutParams layoutParams_advertiser = new LinearLayout.LayoutParams(-1, -2);
        layoutParams_advertiser.setMargins(DisplayScaler.dpToPxRounded(16.0f), 0, DisplayScaler.dpToPxRounded(16.0f),
                0);
        linearLayout.addView(viewSet.appName, layoutParams_advertiser);
        viewSet.appName.setGravity(Gravity.CENTER_HORIZONTAL);

        LinearLayout.LayoutParams layoutParams_rating = new LinearLayout.LayoutParams(-1, -2);
        layoutParams_rating.setMargins(DisplayScaler.dpToPxRounded(16.0f), 0, DisplayScaler.dpToPxRounded(16.0f),
                DisplayScaler.dpToPxRounded(8.0f)
        );
        linearLayout.addView(viewSet.appDescription, layoutParams_rating);
        viewSet.appDescription.setGravity(Gravity.CENTER_HORIZONTAL);

        LinearLayout.LayoutParams layoutParams_button = new LinearLayout.LayoutParams(-2, -2);
        layoutParams_button.bottomMargin = DisplayScaler.dpToPxRounded(16.0f);
        linearLayout.addView(viewSet.buttonBar, layoutParams_button);

        LinearLayout.LayoutParams layoutParams_footer = new LinearLayout.LayoutParams(-2, -2);
        linearLayout.addView(viewSet.newBadge, layoutParams_footer);

        LinearLayout.LayoutParams layoutParams_footer2 = new LinearLayout.LayoutParams(-1, -2);
        // 16 dp separates the ad notice from the new badge; its text is centered because the view
        // spans the full width.
        layoutParams_footer2.topMargin = DisplayScaler.dpToPxRounded(16.0f);
        linearLayout.addView(viewSet.adNotice, layoutParams_footer2);
        viewSet.adNotice.setGravity(Gravity.CENTER_HORIZONTAL);

        return linearLayout;
    }

    @Override
    public final boolean isCompact() {
        return false;
    }
}
