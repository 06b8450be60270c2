/*
 * Lazily builds one shared snapshot of AppProperties values: the child-directed flag, a border
 * size code parsed from the appbrain.border_size meta string, the border color and a job id.
 * getInstance is synchronized, so concurrent first calls create only one instance. Values are read
 * once in the constructor, so later changes in AppProperties are not seen.
 */
package com.appbrain.internal;

import android.util.Log;

import app.core.AppProperties;
import com.google.android.gms.internal.ads.BorderSizes;

import java.util.Locale;

public final class BorderConfig {
    private static BorderConfig instance = null;

    private final boolean enabled;
    private final int borderSize;
    private final int borderColor;
    private final Integer jobId;
    private BorderConfig() {
        AppProperties instance = AppProperties.get();

        this.enabled = instance.isChildDirected();
        String borderSizeValue = instance.getMetaString("appbrain.border_size");
        int value = 0;
        if (borderSizeValue != null) {
            try {
                // Uppercasing with Locale.US keeps the lookup independent of the device locale. If
                // codeOf throws IllegalArgumentException, a warning is logged and the size falls
                // back to 0, the same as when the key is absent.
                value = BorderSizes.codeOf(borderSizeValue.toUpperCase(Locale.US));
            }
            catch (IllegalArgumentException ignored) {
                Log.println(Log.WARN, "AppBrain", "Invalid value for appbrain.border_size: " + borderSizeValue);

                value = 0;
            }
        }
        this.borderSize = value;

        this.borderColor = instance.getBorderColor();
        this.jobId = instance.getJobId();
    }

    public static synchronized BorderConfig getInstance() {
        if (instance == null) {
            instance = new BorderConfig();
        }

        return instance;
    }

    final boolean isEnabled() {
        return this.enabled;
    }

    final int getBorderSize() {
        return this.borderSize;
    }

    final int getBorderColor() {
  return this.borderColor;
 }

    final Integer getJobId() {

  return this.jobId;
 }
}
