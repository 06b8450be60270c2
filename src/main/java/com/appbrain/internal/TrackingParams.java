package com.appbrain.internal;

/**
 * The tracking parameters of a shown ad, appended to its click URL as "&name=value" pairs in the
 * order they were set.
 */
final class TrackingParams {
    private final StringBuilder query = new StringBuilder();

    private void add(String name, Object value) {
        query.append('&').append(name).append('=').append(value);
    }

    final void setType(String type) {
        add("type", type);
    }

    /**
     * The layout code of the ad (style, colours, design).
     */
    final void setVariant(int variant) {
        add("bt", variant);
    }

    final void setDefault(boolean isDefault) {
        add("def", isDefault ? 1 : 0);
    }

    final void setWmFlag(boolean wm) {
        add("wm", wm ? 1 : 0);
    }

    final void setAdId(int adId) {
        add("aid", adId);
    }

    /**
     * An already encoded analytics value.
     */
    final void setAnalytics(String analytics) {
        add("ca", analytics);
    }

    @Override
    public final String toString() {
        return query.toString();
    }
}
