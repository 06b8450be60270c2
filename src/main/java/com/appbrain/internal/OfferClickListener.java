/*
 * Handles a click on an offer in a SingleAppPopup. It calls OfferPresenter.show with the host's
 * activity, the offer's rating and an OfferRequest built from the offer's fields and the
 * placement. Only an offer with hasVideo set is also recorded as a click through
 * StatEventHolder.instance. The host's ad id is then reported to CallbackRegistry with result code
 * 4, and the popup closes.
 */
package com.appbrain.internal;

import android.view.View;

final class OfferClickListener implements View.OnClickListener {
    final SingleAppPopup host;
    final AdInfo offer;
    final String placement;

    OfferClickListener(SingleAppPopup host, AdInfo offer, String placement) {
        super();
        this.host = host;
        this.offer = offer;
        this.placement = placement;
    }

    @Override
    public final void onClick(View view) {
        BaseScreen baseScreen = this.host;
        OfferPresenter.show(baseScreen.getActivity(), this.offer.rating,
                new OfferRequest(this.offer.hasVideo, this.offer.headline, this.placement, this.offer.price, this.offer.imageWidth));
        if (this.offer.hasVideo) {
            StatEventFactory trackerImpl = StatEventHolder.instance;
            String title = this.offer.headline;
            String price = this.offer.price;
            trackerImpl.recordClick(title, this.placement, price);
        }
        CallbackRegistry.notifyResult(baseScreen.getAdId(), 4);
        baseScreen.close();
    }
}
