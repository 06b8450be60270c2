package com.appbrain.internal;

import androidx.recyclerview.widget.ErrorReporter;

import app.core.ErrorListener;

/**
 * Reports the package lookups that PackageUtils catches to the SDK's error log.
 */
final class PackageErrorListener implements ErrorListener {
    @Override
    public final void onError(Throwable t) {
        ErrorReporter.error("PackageUtils", t);
    }
}
