package app.ui;

import com.dalmefen.staticwall.pink.activity.MainCategory;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class CategoryCallback implements ConsentForm.OnConsentFormDismissedListener {

    public final MainCategory category;
    public CategoryCallback(MainCategory c) {
        category = c;
    }

    /**
     * Any result, whatever its content, refreshes the ads for the bound category.
     */
    @Override
    public final void onConsentFormDismissed(FormError cb_state) {
        MainCategory.startAdsIfAllowed(category);
    }
}
