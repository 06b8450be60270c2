/*
 * Paints two shapes in the accent colour, both placed from the top-left corner of the bounds:
 * first a translucent band, then an opaque oval around a centre point. All sizes and offsets are
 * fixed pixel values given at construction, so the shapes do not stretch when the bounds change.
 */
package com.appbrain.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * An accent-coloured oval of the given size around a centre point, over a translucent band of
 * the given width and height along the top.
 */
final class OverlayShapeDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int ovalWidth;
    private final int ovalHeight;
    private final int centerX;
    private final int centerY;
    private final int bandWidth;
    private final int bandHeight;

    OverlayShapeDrawable(AdColors colors, int ovalWidth, int ovalHeight, int centerX, int centerY,
                         int bandWidth, int bandHeight) {
        paint.setColor(colors.accentColor);
        bandPaint.setColor(colors.accentColor);
        // Alpha 64 of 255 leaves the band about a quarter opaque, so it stays lighter than the
        // oval in the same colour.
        bandPaint.setAlpha(64);
        this.ovalWidth = ovalWidth;
        this.ovalHeight = ovalHeight;
        this.centerX = centerX;
        this.centerY = centerY;
        this.bandWidth = bandWidth;
        this.bandHeight = bandHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        android.graphics.Rect bounds = getBounds();
        // The band is drawn first, so the oval paints over it wherever the two overlap.
        canvas.drawRect(bounds.left, bounds.top, bounds.left + bandWidth, bounds.top + bandHeight, bandPaint);
        float x = bounds.left + centerX;
        float y = bounds.top + centerY;
        // The oval's box reaches half its size each way from the centre; a centre of (50, 50) with
        // size 40 by 20 gives left 30, top 40, right 70 and bottom 60.
        canvas.drawOval(new RectF(x - ovalWidth / 2f, y - ovalHeight / 2f, x + ovalWidth / 2f, y + ovalHeight / 2f), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the oval's paint takes the alpha; the band keeps its own alpha of 64.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        bandPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the band is partly see-through and the area outside the
        // oval is not painted.
        return PixelFormat.TRANSLUCENT;
    }
}
