/*
 * Toggles the label on each click: a GONE label is shown with MarginHelper.show, and a label in
 * any other state, VISIBLE or INVISIBLE, is hidden with MarginHelper.hide.
 */
package com.appbrain.internal;

import android.view.View;
import android.widget.TextView;

import app.ui.MarginHelper;

final class VisibilityToggleListener
implements View.OnClickListener {
    final TextView label;
    final MarginHelper animator;

    VisibilityToggleListener(TextView textView, MarginHelper animator) {
        this.label = textView;
        this.animator = animator;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.label;
        if (textView.getVisibility() == View.GONE) {
            MarginHelper helper = this.animator;
            // show and hide are static. The getClass calls on the animator field only throw
            // NullPointerException when it is null and otherwise have no effect.
            helper.getClass();
            MarginHelper.show(textView);
            return;
        }
        this.animator.getClass();
        MarginHelper.hide(textView);
    }
}
