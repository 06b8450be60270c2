/*
 * Arranges one ViewSet's views into a popup layout in one of two shapes: a wide form with the 112
 * dp image beside a centered text column, and a tall form stacking everything in one centered
 * column. Both start with the same header row from buildHeaderRow and end with the ad notice, and
 * all sizes are dp converted through DisplayScaler.dpToPxRounded. Every build adds the ViewSet's
 * views to new parents, so one ViewSet can sit in only one built layout at a time, since Android
 * refuses a child that already has a parent. isCompact tells ResultListener this factory is not
 * compact.
 */
package com.appbrain.internal;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.core.DisplayScaler;

/**
 * Creates the overall layout of the popup.
 */
public final class LayoutBuilder implements PopupLayoutFactory {

  /**
   * Builds a horizontal row: badge at the left, then a zero-size spacer with weight 1, then the
   * close button. The spacer receives all leftover width, so on a 300 px row with an 80 px badge
   * and a 40 px button it grows to 180 px and pins the button to the right edge.
   */
  private static LinearLayout buildHeaderRow(ContextThemeWrapper context,
      ViewSet views) {
    LinearLayout headerRow = new LinearLayout(context);
    headerRow.setOrientation(LinearLayout.HORIZONTAL);
    LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    headerRow.addView(views.newBadge, leftParams);
    LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(0, 0);
    weightParams.weight = 1;
    headerRow.addView(new View(context), weightParams);
    LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    headerRow.addView(views.closeButton, rightParams);
    return headerRow;
  }
  
  @Override
  public final LinearLayout buildWideLayout(ContextThemeWrapper context, ViewSet views) {
    LinearLayout mainLayout = new LinearLayout(context);
    mainLayout.setOrientation(LinearLayout.VERTICAL);
    // Set the outer padding.
    int SMALL_PADDING = DisplayScaler.dpToPxRounded(8);
    // The same 8 dp value is reused as the header's bottom gap, the gap between icon and text
    // column and the notice's top margin.
    mainLayout.setPadding(SMALL_PADDING, SMALL_PADDING, SMALL_PADDING, SMALL_PADDING);

    LinearLayout statsLayout = buildHeaderRow(context, views);
    LinearLayout.LayoutParams statsLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    statsLayoutParams.bottomMargin = SMALL_PADDING;
    mainLayout.addView(statsLayout, statsLayoutParams);

    LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // The progress bar sits on its own line, centered by its layout gravity because mainLayout
    // itself has no gravity here, with 34 dp below it.
    actionParams.bottomMargin = DisplayScaler.dpToPxRounded(34);
    actionParams.gravity = Gravity.CENTER_HORIZONTAL;
    mainLayout.addView(views.progressBar, actionParams);
    
    // The middle part with the app.
    LinearLayout.LayoutParams appParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    
    LinearLayout appLayout = new LinearLayout(context);
    appLayout.setOrientation(LinearLayout.HORIZONTAL);
    
    // Add icon.
    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
        DisplayScaler.dpToPxRounded(112), 
        DisplayScaler.dpToPxRounded(112));
    // The image gets a fixed 112 dp square regardless of its content.
    appLayout.addView(views.image, iconParams);

    // Add text and call to action.
    LinearLayout.LayoutParams iconTextParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // MATCH_PARENT in a horizontal row fills only the width left after the icon, minus this 8 dp
    // gap.
    iconTextParams.leftMargin = SMALL_PADDING;
    
    LinearLayout.LayoutParams layoutParams;
    
    LinearLayout centerLayout = new LinearLayout(context);
    centerLayout.setOrientation(LinearLayout.VERTICAL);
    // Centers the wrap-content button bar; the text views fill the width, so their own gravity,
    // set after each add, centers the text within it.
    centerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    
    // Side margins of 16 dp go on every text view; the 16 dp bottom margin is applied only after
    // subheadline and description, splitting the column into headline pair, name pair and button
    // bar.
    int MARGIN = DisplayScaler.dpToPxRounded(16);
    int BOTTOM_MARGIN = DisplayScaler.dpToPxRounded(16);
    
    layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(MARGIN, 0, MARGIN, 0);
    centerLayout.addView(views.headline, layoutParams);
    views.headline.setGravity(Gravity.CENTER_HORIZONTAL);
    
    layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(MARGIN, 0, MARGIN, BOTTOM_MARGIN);
    centerLayout.addView(views.subheadline, layoutParams);
    views.subheadline.setGravity(Gravity.CENTER_HORIZONTAL);

    layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(MARGIN, 0, MARGIN, 0);
    centerLayout.addView(views.appName, layoutParams);
    views.appName.setGravity(Gravity.CENTER_HORIZONTAL);

    layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(MARGIN, 0, MARGIN, BOTTOM_MARGIN);
    centerLayout.addView(views.appDescription, layoutParams);
    views.appDescription.setGravity(Gravity.CENTER_HORIZONTAL);

    layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    centerLayout.addView(views.buttonBar, layoutParams);
    
    appLayout.addView(centerLayout, iconTextParams);
    
    // The app row spans the full width and its height wraps the taller of icon and text column.
    mainLayout.addView(appLayout, appParams);
    
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    params.topMargin = SMALL_PADDING;
    // The notice fills the width with an 8 dp gap above; this method does not change its gravity.
    mainLayout.addView(views.adNotice, params);
    return mainLayout;
  }

  /**
   * A single centered column, with the icon between subtitle and rating instead of beside the
   * text. Spacing matches the wide layout except 16 dp under the header and 42 dp under the button.
   */
  @Override
  public final LinearLayout buildTallLayout(ContextThemeWrapper context, ViewSet views) {
    LinearLayout mainLayout = new LinearLayout(context);
    mainLayout.setOrientation(LinearLayout.VERTICAL);
    // Without a layout gravity of their own, the wrap-content children here (progress bar, image,
    // button bar) are centered by this setting.
    mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    // Set the outer padding.
    int SMALL_PADDING = DisplayScaler.dpToPxRounded(8);
    mainLayout.setPadding(SMALL_PADDING, SMALL_PADDING, SMALL_PADDING, SMALL_PADDING);

    // Top.
    LinearLayout statsLayout = buildHeaderRow(context, views);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    params.bottomMargin = DisplayScaler.dpToPxRounded(16);
    mainLayout.addView(statsLayout, params);

    // Middle.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.bottomMargin = DisplayScaler.dpToPxRounded(42);
    mainLayout.addView(views.progressBar, layoutParams);
    
    int MARGIN = DisplayScaler.dpToPxRounded(16);
    int BOTTOM_MARGIN = DisplayScaler.dpToPxRounded(16);

    layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(MARGIN, 0, MARGIN, 0);
    mainLayout.addView(views.headline, layoutParams);
    views.headline.setGravity(Gravity.CENTER_HORIZONTAL);
    
    layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(MARGIN, 0, MARGIN, BOTTOM_MARGIN);
    mainLayout.addView(views.subheadline, layoutParams);
    views.subheadline.setGravity(Gravity.CENTER_HORIZONTAL);
    
    layoutParams = new LinearLayout.LayoutParams(
        DisplayScaler.dpToPxRounded(112),
        DisplayScaler.dpToPxRounded(112));
    layoutParams.bottomMargin = DisplayScaler.dpToPxRounded(16);
    // The image sits after the subheadline with a 16 dp gap below, so the text is split around it.
    mainLayout.addView(views.image, layoutParams);
    
    layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(MARGIN, 0, MARGIN, 0);
    mainLayout.addView(views.appName, layoutParams);
    views.appName.setGravity(Gravity.CENTER_HORIZONTAL);
    
    layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(MARGIN, 0, MARGIN, BOTTOM_MARGIN);
    mainLayout.addView(views.appDescription, layoutParams);
    views.appDescription.setGravity(Gravity.CENTER_HORIZONTAL);
    
    layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // The button bar keeps its natural size and is centered by mainLayout's gravity; the footer
    // follows with a 16 dp gap.
    mainLayout.addView(views.buttonBar, layoutParams);
    
    // Footer
    layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.topMargin = DisplayScaler.dpToPxRounded(16);
    mainLayout.addView(views.adNotice, layoutParams);
    // The footer's gravity is set here only in the tall layout.
    views.adNotice.setGravity(Gravity.CENTER_HORIZONTAL);
    return mainLayout;
  }
  
  @Override
  public final boolean isCompact() {
    // Always false; ResultListener passes this value to SingleAppPopup.displayApp as its compact
    // flag.
    return false;
  }
}
