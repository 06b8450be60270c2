package com.appbrain.internal;

import app.core.PackageUtils;
import app.settings.DataMessage;

/**
 * A "ba" answer: the apps to offer (one per entry of the parallel lists), the tracking URL, and an
 * HTML form of the ad when the server sent one.
 */
final class ResultData {
    private final DataMessage message;
    private final int defaultIndex;

    ResultData(ResponseCache cache, DataMessage message) {
        this.message = message;
        int index = -1;
        for (int i = 0; i < message.getTagsCount(); i++) {
            if (!PackageUtils.isInstalled(message.getTags(i))) {
                index = i;
                break;
            }
        }
        this.defaultIndex = index;
    }

    final int getCount() {
        return message.getTagsCount();
    }

    /**
     * The first app that is not installed yet, or -1 when there is none to offer.
     */
    final int getDefaultIndex() {
        return defaultIndex;
    }

    final int getAppIndex() {
        return defaultIndex;
    }

    final AdInfo getApp(int index) {
        return new AdInfo(message, index);
    }

    final String getTrackingId() {
        return message.getSummary();
    }

    final String getUrl() {
        return message.getSummary();
    }

    /**
     * Complete when it has an app to offer.
     */
    final boolean isComplete() {
        return defaultIndex >= 0;
    }

    final boolean isHtml() {
        return message.hasComment();
    }

    final String getHtml() {
        return message.getComment();
    }
}
