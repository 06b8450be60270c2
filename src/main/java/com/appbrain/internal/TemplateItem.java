package com.appbrain.internal;

/**
 * What a banner style shows: the texts and click of the app, its icon URL, colours and size.
 */
final class TemplateItem extends SizeScaler {
    final AdDisplayInfo actions;
    final String imageUrl;

    TemplateItem(AdDisplayInfo actions, String imageUrl, AdColors colors, int width, int height) {
        super(width, height, colors);
        this.actions = actions;
        this.imageUrl = imageUrl;
    }
}
