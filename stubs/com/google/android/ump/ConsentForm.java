// Stand-in for Google's UMP consent SDK com.google.android.ump.ConsentForm (no form UI is shown).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
