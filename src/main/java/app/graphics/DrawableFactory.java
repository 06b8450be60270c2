package app.graphics;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Backgrounds of banner and popup buttons.
 */
public final class DrawableFactory {
    private DrawableFactory() {
    }

    /**
     * A rounded rectangle filled top to bottom from the first colour to the second, with a border
     * of the given colour and width in pixels (none for 0).
     */
    public static Drawable roundedRect(int topColor, int bottomColor, int borderColor, int strokePx,
                                       float radiusPx) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{topColor, bottomColor});
        drawable.setCornerRadius(radiusPx);
        if (strokePx > 0) {
            drawable.setStroke(strokePx, borderColor);
        }
        return drawable;
    }
}
