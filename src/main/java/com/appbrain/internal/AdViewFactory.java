package com.appbrain.internal;

import android.content.Context;
import android.view.View;

/**
 * One visual style of a single-app banner.
 */
abstract class AdViewFactory {
    private final boolean supportsStyle;

    AdViewFactory(boolean supportsStyle) {
        this.supportsStyle = supportsStyle;
    }

    /**
     * Whether the style takes the banner's colour scheme; otherwise it keeps its own colours.
     */
    final boolean supportsStyle() {
        return supportsStyle;
    }

    public abstract View createView(Context context, TemplateItem item);
}
