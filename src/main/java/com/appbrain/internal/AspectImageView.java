/*
 * An ImageView that, once an aspect ratio is set, takes the full offered width and derives its
 * height from that ratio. It also sets its padding as a percentage of the measured size. Until
 * setDefaultAspectRatio is called the ratio is 0 and normal ImageView measurement is used.
 */
package com.appbrain.internal;

import android.view.ContextThemeWrapper;
import android.widget.ImageView;

final class AspectImageView extends ImageView {

    private int paddingPercent;
    private float aspectRatio;

    public AspectImageView(ContextThemeWrapper contextThemeWrapper) {
        super(contextThemeWrapper);
    }

    public final void setDefaultAspectRatio() {
        aspectRatio =  2.05F;
    }

    public final void setDefaultPadding() {
        paddingPercent = 20;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio == 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = (int) (w / aspectRatio);
        setMeasuredDimension(w, h);
        // Example: a width of 410 at ratio 2.05 gives a height of 200. With 20 percent padding
        // that is 82 pixels left and right and 40 pixels top and bottom. If setDefaultPadding was
        // never called, the padding is 0.
        int pw = w * paddingPercent / 100, ph = h * paddingPercent / 100;
        setPadding(pw, ph, pw, ph);
    }
}
