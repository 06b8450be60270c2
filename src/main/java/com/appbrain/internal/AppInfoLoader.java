/*
 * Reads the advertising ID and its limit-ad-tracking flag through Google Play services and wraps
 * them in a NamedFlag.
 */
package com.appbrain.internal;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

final class AppInfoLoader {
    static NamedFlag load(Context context) throws IOException {
        AdvertisingIdClient.Info info;
        try {
            info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            String name = info.getId();
            boolean enabled = info.isLimitAdTrackingEnabled();
            return new NamedFlag(name, enabled);
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
        }

        // Reached only when Play services is missing or needs repair; IOException from the lookup
        // is passed on to the caller.
        throw new IllegalStateException();
    }
}
