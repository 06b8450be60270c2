package com.appbrain.internal;

import android.content.Context;

import identifier.Info;
import identifier.InfoProvider;
import services.ProviderException;

import java.io.IOException;

final class AppInfoLoader {
    /**
     * Any ProviderException becomes an IllegalStateException, so callers get either a full result
     * or an exception.
     */
    static NamedFlag load(Context context) throws IOException {
        Info info;
        try {
            info = InfoProvider.get(context);
            String name = info.getName();
            boolean enabled = info.getEnabled();
            return new NamedFlag(name, enabled);
        } catch (ProviderException e) {
        }

        throw new IllegalStateException();
    }
}
