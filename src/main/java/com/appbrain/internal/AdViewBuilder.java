/*
 * Mutable builder that collects banner settings and hands itself to AdViewConfig through build.
 * The settings are style indexes, minimum size, ad id, session, tag and test flag. readAttributes
 * fills the style indexes from XML attributes when there are any, and picks each one at random
 * within its range when there are none. setAdId drops any id that is not a banner id. Minimum
 * width and height start at 3.
 */
package com.appbrain.internal;

import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.ErrorReporter;

import ads.AdCallback;
import ads.AdKey;
import app.core.RandomUtil;

public final class AdViewBuilder {
    /**
     * Set to -1 when there are no attributes, and to the attribute's fallback of -1 when the
     * appDesign attribute is missing.
     */
    int appDesign;
    int buttonStyle;
    int colorsStyle;
    int designStyle;
    int minHeight;
    int minWidth;
    int minWidthStyle;
    AdKey adId;
    /**
     * Volatile, so a session set on one thread is seen by getSession on another.
     */
    volatile AdCallback session;
    boolean testMode;
    String adTag;

    public AdViewBuilder() {
        super();
        this.minWidth = 3;
        this.minHeight = 3;
    }

    public AdViewConfig build() {
        return new AdViewConfig(this);
    }

    /**
     * With isExplicit true and attributes given, the styles are still read but the ad id is
     * skipped. With isExplicit true and no attributes, only appDesign changes.
     */
    public void readAttributes(AttributeSet attrs, boolean isExplicit) {
        if(attrs != null) {
            this.appDesign = attrs.getAttributeIntValue("http://schemas.android.com/apk/lib/com.appbrain", "appDesign", -1);
            AdColors[] colorSchemes = BannerStyles.colors;
            // The upper bounds passed to readStyle are the same as those used for the random picks
            // below: 14, 4, 3 and the length of BannerStyles.designs.
            this.colorsStyle = AdViewConfig.readStyle(attrs, isExplicit, "colors", 14);
            this.minWidthStyle = AdViewConfig.readStyle(attrs, isExplicit, "title", 4);
            this.buttonStyle = AdViewConfig.readStyle(attrs, isExplicit, "button", 3);
            this.designStyle = AdViewConfig.readStyle(attrs, isExplicit, "design", BannerStyles.designs.length);
            if(isExplicit) {
                return;
            }

            // The ad id is read only when isExplicit is false, and it goes through setAdId, so a
            // parsed non-banner id ends up as null.
            String adIdValue = attrs.getAttributeValue("http://schemas.android.com/apk/lib/com.appbrain", "adid");
            if(adIdValue != null) {
                this.setAdId(AdKey.parse(adIdValue));
            }
        }
        else {
            this.appDesign = -1;
            if(isExplicit) {
                return;
            }

            AdColors[] colorSchemes = BannerStyles.colors;
            // Each style gets a random index below its bound. For example, the button style is 0,
            // 1 or 2.
            this.colorsStyle = RandomUtil.nextInt(14);
            this.minWidthStyle = RandomUtil.nextInt(4);
            this.buttonStyle = RandomUtil.nextInt(3);
            this.designStyle = RandomUtil.nextInt(BannerStyles.designs.length);
        }
    }

    /**
     * The title becomes the ad tag, and queryTestServer sets testMode.
     */
    public void setAdTag(String title, boolean queryTestServer) {
        this.testMode = queryTestServer;
        this.adTag = title;
    }

    public void setAdId(AdKey adId) {
        // A null id passes through unchanged. A non-banner id is reported to ErrorReporter, logged
        // at error level, and replaced by null.
        if(adId != null && !adId.isBanner()) {
            StringBuilder builder = new StringBuilder();
            builder.append("Ad id \'");
            builder.append(adId);
            builder.append("\' is not a banner id. Using no ad id instead.");
            String message = builder.toString();
            ErrorReporter.error(message);
            Log.println(Log.ERROR, "AppBrain", message);
            adId = null;
        }

        this.adId = adId;
    }

    public void setSession(AdCallback session) {
        this.session = session;
    }

    /**
     * Replaces the default minimum size of 3 by 3.
     */
    public void setMinSize(int minWidth, int minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    public AdCallback getSession() {
        return this.session;
    }
}
