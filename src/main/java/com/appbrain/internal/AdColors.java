/*
 * Holds the seven ARGB colours of a banner scheme as public final ints, set only in the
 * constructors, so a scheme cannot change after it is made.
 */
package com.appbrain.internal;

/**
 * A banner colour scheme. The no-argument scheme is the default one (white on blue, green
 * button).
 */
public final class AdColors {
    public final int textColor;
    public final int gradientStartColor;
    public final int gradientEndColor;
    public final int buttonTopColor;
    public final int buttonBottomColor;
    public final int buttonBorderColor;
    public final int accentColor;

    public AdColors() {
        // Every default value is fully opaque, with alpha 0xff.
        this(0xffffffff, 0xff2a5caa, 0xff1c3f78, 0xff5cb85c, 0xff3d8b3d, 0xff2d6a2d, 0xffffc107);
    }

    /**
     * Package-private, so non-default schemes can be built only inside com.appbrain.internal; the
     * arguments follow the field order.
     */
    AdColors(int textColor, int gradientStartColor, int gradientEndColor, int buttonTopColor,
             int buttonBottomColor, int buttonBorderColor, int accentColor) {
        this.textColor = textColor;
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
        this.buttonTopColor = buttonTopColor;
        this.buttonBottomColor = buttonBottomColor;
        this.buttonBorderColor = buttonBorderColor;
        this.accentColor = accentColor;
    }
}
