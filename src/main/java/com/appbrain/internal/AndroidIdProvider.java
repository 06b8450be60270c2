/*
 * Supplies a device ID: the Settings.Secure android_id string, or a fixed fallback when it is
 * null, is hashed by stringHash and returned as a hexadecimal String.
 */
package com.appbrain.internal;

import android.provider.Settings;

import app.core.AdSupplier;
import app.core.AppContextProvider;

final class AndroidIdProvider implements AdSupplier {
    @Override
    public final Object get() {
        String androidId = Settings.Secure.getString(AppContextProvider.getContext().getContentResolver(), "android_id");
        if (androidId == null) {
            androidId = "testtest";
        }

        return Long.toHexString(androidx.emoji2.text.SharedHelpers.stringHash(androidId));
    }
}
