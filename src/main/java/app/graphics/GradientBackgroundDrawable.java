/*
 * Draws a vertical linear gradient over the drawable's bounds. setBounds rebuilds the shader from
 * the new top and bottom, so the gradient always spans the current bounds. draw then just fills
 * the bounds with the shaded paint.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with a vertical gradient from the start colour at the top to the end colour.
 */
public class GradientBackgroundDrawable extends Drawable {
    private final int startColor;
    private final int endColor;
    private final Paint paint = new Paint();

    public GradientBackgroundDrawable(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Both x values are 0, so the colour changes only with y; CLAMP extends the end colours
        // beyond top and bottom.
        paint.setShader(new LinearGradient(0, top, 0, bottom, startColor, endColor, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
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
        // Reports translucent because either colour or the alpha may be partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
