package com.appbrain.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded bar in the accent colour at the banner's left edge, vertically centred, behind the
 * title's start.
 */
final class BannerShapeDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int inset;
    private final int radius;
    private final int width;
    private final int height;

    BannerShapeDrawable(AdBannerInfo spec, int inset, int radius, int width, int height) {
        paint.setColor(spec.colors.accentColor);
        this.inset = inset;
        this.radius = radius;
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas) {
        android.graphics.Rect bounds = getBounds();
        float top = bounds.centerY() - height / 2f;
        canvas.drawRoundRect(new RectF(bounds.left - radius, top, bounds.left + width - inset, top + height),
                radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
