package com.appbrain.internal;

import android.text.TextUtils;

import app.core.BackgroundTask;
import app.core.HttpClient;

/**
 * Reports a popup impression by fetching its tracking URL in the background.
 */
final class ImpressionReporter implements Runnable {
    final String url;

    private ImpressionReporter(String url) {
        this.url = url;
    }

    static void reportImpression(String trackingToken) {
        if (!TextUtils.isEmpty(trackingToken) && trackingToken.startsWith("http")) {
            BackgroundTask.execute(new ImpressionReporter(trackingToken));
        }
    }

    @Override
    public final void run() {
        try {
            HttpClient.getInstance().fetch(url);
        } catch (Exception e) {
            // A lost impression ping is not retried.
        }
    }
}
