/*
 * Interface for a view-like host that an ad can be sized, posted to and given child views through,
 * with its attachment, readiness and visibility queryable.
 */
package com.appbrain.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public interface AdContainer {
    Context getContext();

    int getHeight();

    int getWidth();

    boolean isAttached();

    boolean isReady();

    boolean isShown();

    void post(Runnable runnable);

    void setSize(int width, int height);

    void addView(View view, FrameLayout.LayoutParams layoutParams);
}
