package com.dalmefen.staticwall.pink.activity;

import android.view.View;

/**
 * Click listener for the consent button: it clears stored consent and runs the consent request and
 * ad start again.
 */
final class RetryAdClickListener implements View.OnClickListener {

    final MainCategory category;

    RetryAdClickListener(MainCategory category) {
        this.category = category;
    }
    @Override
    public void onClick(final View v) {
        category.consentInformation.reset();
        category.requestConsentThenAds();
    }
}
