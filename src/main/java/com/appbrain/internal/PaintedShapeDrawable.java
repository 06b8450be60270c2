package com.appbrain.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

/**
 * A shape filled with the drawable's own paint, then outlined with the given paint.
 */
final class PaintedShapeDrawable extends ShapeDrawable {
    private final Paint borderPaint;

    PaintedShapeDrawable(Shape shape, Paint borderPaint) {
        super(shape);
        this.borderPaint = borderPaint;
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
        shape.draw(canvas, paint);
        shape.draw(canvas, borderPaint);
    }
}
