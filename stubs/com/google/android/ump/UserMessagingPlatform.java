// Stand-in for Google's UMP consent SDK com.google.android.ump.UserMessagingPlatform (the consent
// service and its form are not rebuilt). The status is kept in SharedPreferences: an update turns
// UNKNOWN into REQUIRED, the form (no UI) turns REQUIRED into OBTAINED, reset goes back to UNKNOWN.
// Listeners are called on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Each ConsentInformation is a new wrapper over one shared preferences file, so a status set
 * through one is seen by every other.
 */
public final class UserMessagingPlatform {
    private static final String PREFS = "com.google.android.ump.standin";
    private static final String KEY_STATUS = "consent_status";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsentInformation(context);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        StoredConsentInformation info = new StoredConsentInformation(activity);
        if (info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            info.setStatus(ConsentInformation.ConsentStatus.OBTAINED);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    private static final class StoredConsentInformation implements ConsentInformation {
        private final SharedPreferences prefs;

        StoredConsentInformation(Context context) {
            prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        void setStatus(int status) {
            prefs.edit().putInt(KEY_STATUS, status).commit();
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
        }

        /**
         * Unlike the real SDK, this update ignores the activity and parameters and asks no consent
         * server, so it never calls onFailure.
         */
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            if (getConsentStatus() == ConsentStatus.UNKNOWN) {
                setStatus(ConsentStatus.REQUIRED);
            }
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public void reset() {
            setStatus(ConsentStatus.UNKNOWN);
        }
    }
}
