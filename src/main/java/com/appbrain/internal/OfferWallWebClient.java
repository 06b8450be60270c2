package com.appbrain.internal;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the offer wall's pages in its web view, except store links, which open the store; a
 * loaded page uncovers the wall.
 */
final class OfferWallWebClient extends WebViewClient {
    final OfferWallView view;

    OfferWallWebClient(OfferWallView view) {
        this.view = view;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (OfferPresenter.isStoreUrl(url)) {
            OfferPresenter.openUrl(view.getActivity(), Uri.parse(url));
            return true;
        }
        return false;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        OfferWallView.hideLoading(view);
    }
}
