/*
 * Base for sized, coloured ad layouts. createSizer derives a scale from a requested dp size and
 * the stored pixel size.
 */
package com.appbrain.internal;

import app.core.DisplayScaler;

public abstract class SizeScaler {
    public final int width;
    public final int height;
    public final AdColors colors;

    protected SizeScaler(int width, int height, AdColors colors) {
        super();
        this.width = width;
        this.height = height;
        this.colors = colors;
    }

    public final AdSizer createSizer(int widthDp, int heightDp) {
        // The smaller of the two ratios is taken so that both dimensions fit. A zero result falls
        // back to a scale of 1.
        float scale = Math.min(this.width / DisplayScaler.dpToPx(widthDp), this.height / DisplayScaler.dpToPx(heightDp));
        if(scale == 0f) {
            scale = 1f;
        }

        return new AdSizer(scale);
    }
}
