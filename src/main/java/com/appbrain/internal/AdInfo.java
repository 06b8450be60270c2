/*
 * Copies one ad's display fields out of a DataMessage at a given index into public final fields.
 * The lists for sizes, notes and items are read only when they are long enough for the index.
 * Otherwise they leave a width of 0, a null image URL or the default item's name.
 */
package com.appbrain.internal;

import app.settings.DataMessage;
import app.settings.ItemListMessage;

public final class AdInfo {
    public final String body;
    public final String callToAction;
    public final String headline;
    public final String iconUrl;
    public final String imageUrl;
    public final int imageWidth;
    public final String advertiser;
    public final String price;
    public final String rating;
    public final boolean hasVideo;
    public final String landingUrl;

    public AdInfo(DataMessage ad, int index) {
        super();
        this.headline = ad.getTags(index);
        this.body = ad.getTitles(index);
        this.callToAction = ad.getLabels(index);
        this.advertiser = ad.getCodes(index);
        this.rating = ad.getAliases(index);
        this.price = ad.getKeywords(index);
        int width = 0;
        // The sizes list may be shorter than the others. For example, index 2 with only two sizes
        // leaves imageWidth at 0.
        if(ad.getSizesCount() > index) {
            width = ad.getSizes(index);
        }

        this.imageWidth = width;
        this.hasVideo = ad.getFlagValue();
        this.landingUrl = ad.getSummary();
        // With an empty items list the default instance supplies the icon name.
        ItemListMessage item = ad.getItemsCount() == 0 ? ItemListMessage.getDefaultInstance() : ad.getItem(index);
        this.iconUrl = item.getName();
        this.imageUrl = ad.getNotesCount() > index ? ad.getNotes(index) : null;
        if(ad.getWeightsCount() > index) {
            ad.getWeights(index);
        }

        if(ad.getNamesCount() > index) {
            ad.getNames(index);
        }

        if(ad.getExtrasCount() > index) {
            ad.getExtras(index);
        }
    }
}
