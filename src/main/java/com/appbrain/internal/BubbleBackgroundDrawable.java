/*
 * Draws a gradient background and fills an accent-colored region bounded by an arc on top of it.
 * setBounds rebuilds the Path each time the size changes, and draw paints it after the gradient.
 * draw relies on setBounds having run first.
 */
package com.appbrain.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.graphics.GradientBackgroundDrawable;

final class BubbleBackgroundDrawable extends GradientBackgroundDrawable {
	
  final AdSizer sizes;
  private Path arrowPath;
  private final Paint paint;

  BubbleBackgroundDrawable(int startColor, int endColor, AdBannerInfo spec,
      AdSizer sizes) {
    super(startColor, endColor);
    this.sizes = sizes;
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(spec.colors.accentColor);
  }
  
  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    canvas.drawPath(arrowPath, paint);
  }
  
  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    super.setBounds(left, top, right, bottom);
    arrowPath = new Path();
    arrowPath.moveTo(left, bottom);
    // The arc's oval reaches 30 scaled units past each side and 50 above the top, and its lower
    // edge sits at two thirds of the height. Sweeping -180 degrees from 180 traces its upper half
    // from left to right. The lines then close the region down to both bottom corners.
    arrowPath.arcTo(new RectF(left - sizes.scale(30),
        top - sizes.scale(50), right + sizes.scale(30), top + (bottom - top) * 2 / 3),
        180, -180);
    arrowPath.lineTo(right, bottom);
    arrowPath.lineTo(left, bottom);
  }
  
}
