/*
 * Holds a snapshot of an AdViewBuilder's values, taken once in the package-private constructor and
 * exposed through plain getters, plus an optional AdCallback that the two notify methods call.
 * Each callback call is wrapped so that any Throwable thrown by the listener is printed and
 * swallowed rather than reaching the caller. The static readStyle helper turns a layout attribute
 * into an index that is kept within a given count.
 */
package com.appbrain.internal;

import android.util.AttributeSet;

import ads.AdCallback;
import ads.AdKey;
import app.core.RandomUtil;

/**
 * Contains the parameters stored at the initialization of the AdView. This object only contains immutable fields.
 */
public final class AdViewConfig {
    /**
     * May be null, and then both notify methods do nothing.
     */
    private final AdCallback listener;
    private final int titleStyle;
    private final int buttonStyle;
    private final int colorsStyle;
    private final int designStyle;
    private final int appDesign;
    private final AdKey style;
    private final int maxItems;
    private final int minItems;
    private final boolean visible;
    private final String title;

    /**
     * Each field takes the builder field assigned in the body, which does not always match by
     * name; for example, titleStyle is read from minWidthStyle and visible is read from testMode.
     */
    AdViewConfig(AdViewBuilder data) {
        listener = data.session;
        titleStyle = data.minWidthStyle;
        buttonStyle = data.buttonStyle;
        colorsStyle = data.colorsStyle;
        designStyle = data.designStyle;
        appDesign = data.appDesign;
        style = data.adId;
        maxItems = data.minWidth;
        minItems = data.minHeight;
        visible = data.testMode;
        title = data.adTag;
    }

    /**
     * Reads an index attribute in the AppBrain namespace. Values outside [0, count) give 0.
     */
    static int readStyle(AttributeSet attrs, boolean zeroDefault, String name, int count) {
        // -1 is the value returned when the attribute is absent, so an attribute explicitly set to
        // -1 is also treated as missing.
        int value = attrs.getAttributeIntValue("http://schemas.android.com/apk/lib/com.appbrain", name, -1);
        if (value == -1) {
            // Attribute missing: 0, or a value from RandomUtil
            if (zeroDefault) {
                return 0;
            }
            return RandomUtil.nextInt(count);
        }
        // Any other out-of-range value, including other negatives, falls back to 0; with count 3,
        // a value of 2 is kept and 5 gives 0.
        if (value >= 0 && value < count) {
            return value;
        }
        return 0;
    }

    /**
     * Forwards to the listener's onDismissed callback.
     */
    public final void notifyShown() {
        if (listener != null) {
            try {
                listener.onDismissed();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public final void notifyVisibilityChanged(boolean visible) {
        if (listener != null) {
            try {
                listener.onStatusChanged(visible);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public final int getTitleStyle() {
        return titleStyle;
    }

    public final int getButtonStyle() {
        return buttonStyle;
    }

    public final int getColorsStyle() {
        return colorsStyle;
    }

    public final int getDesignStyle() {
        return designStyle;
    }

    public final int getAppDesign() {
        return appDesign;
    }

    public final AdKey getStyle() {
        return style;
    }

    public final int getMaxItems() {
        return maxItems;
    }

    public final int getMinItems() {
        return minItems;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final String getTitle() {
        return title;
    }
}
