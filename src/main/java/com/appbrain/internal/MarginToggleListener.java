/*
 * Click listener that toggles a fixed image view between zero margins and the four margins given
 * at construction, choosing from that view's current left margin; the clicked view v is ignored.
 */
package com.appbrain.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.MarginHelper;

final class MarginToggleListener implements View.OnClickListener {

  final View view;
  final MarginHelper helper;
  final int left;
  final int top;
  final int right;
  final int bottom;

  MarginToggleListener(ImageView view, MarginHelper helper, int left,
      int top, int right, int bottom) {
    this.view = view;
    this.helper = helper;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final void onClick(View v) {
    // The cast needs MarginLayoutParams. With a configured left of 0 the left margin stays 0 after
    // applying, so every click reapplies the configured set and never clears it.
    int leftMargin = ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).leftMargin;
    MarginHelper helper = this.helper;
    // Toggle between no margins and the configured margins.
    if (leftMargin != 0) {
      helper.getClass();
      MarginHelper.setMargins(this.view, 0, 0, 0, 0, null);
    } else {
      helper.getClass();
      MarginHelper.setMargins(this.view, this.left, this.top, this.right, this.bottom, null);
    } 
  }
}
