/*
 * Called when the consent form is dismissed; it passes the MainCategory given at construction to
 * startAdsIfAllowed, whether or not the form reported an error.
 */
package app.ui;

import com.dalmefen.staticwall.pink.activity.MainCategory;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final MainCategory category;
    public ConsentFormDismissListener(MainCategory c) {
        category = c;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        MainCategory.startAdsIfAllowed(category);
    }
}
