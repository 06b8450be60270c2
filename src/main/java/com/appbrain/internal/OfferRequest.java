package com.appbrain.internal;

/**
 * What is known about an offer that is opened: whether it has a video, its package, the
 * placement it was clicked in, its price and image width.
 */
final class OfferRequest {
    final boolean hasVideo;
    final String packageName;
    final String placement;
    final String price;
    final int imageWidth;

    OfferRequest(boolean hasVideo, String packageName, String placement, String price, int imageWidth) {
        this.hasVideo = hasVideo;
        this.packageName = packageName;
        this.placement = placement;
        this.price = price;
        this.imageWidth = imageWidth;
    }
}
