package com.appbrain.internal;

import app.core.DisplayScaler;

/**
 * Turns the design units of a banner layout (dp at the reference size) into the actual size.
 */
public final class AdSizer {
    private final float scale;

    AdSizer(float scale) {
        this.scale = scale;
    }

    /**
     * Design units to whole pixels.
     */
    public final int scaleToPx(float units) {
        return Math.round(DisplayScaler.dpToPx(units * scale));
    }

    /**
     * Design units to pixels, unrounded.
     */
    public final float scale(float units) {
        return DisplayScaler.dpToPx(units * scale);
    }

    /**
     * A text size in sp at the reference size, scaled.
     */
    public final float scaleText(float sp) {
        return sp * scale;
    }
}
