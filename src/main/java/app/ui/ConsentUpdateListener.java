package app.ui;

import com.dalmefen.staticwall.pink.activity.MainCategory;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds one MainCategory; the reference is fixed at construction. As the consent update's success
 * listener it shows the consent form if one is required, and ConsentFormDismissListener then starts
 * the ads; as the failure listener it reloads the ads if the device is online.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final MainCategory category;

    public ConsentUpdateListener(MainCategory category) {
        this.category = category;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(category, new ConsentFormDismissListener(category));
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        MainCategory.retryAdsIfOnline(category);
    }
}
