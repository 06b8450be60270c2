/*
 * One shared instance builds the settings header: the SDK controller's session timer writes its
 * figures into a fresh builder, which is then built.
 */
package com.appbrain.internal;

import app.settings.AppSettings;
import app.settings.AppSettingsBuilder;

import java.util.List;

/**
 * Builds the AppSettings header that every request carries: the session figures of SessionTimer.
 */
final class RequestHelper {
    private static final RequestHelper instance = new RequestHelper();

    static RequestHelper getInstance() {
        return instance;
    }

    final AppSettings buildSettings(List extras) {
        AppSettingsBuilder builder = AppSettings.newBuilder();
        SdkController.getInstance().getSessionTimer().writeStats(builder);
        return (AppSettings) builder.build();
    }

    /**
     * The offer wall gets the same header as every other request.
     */
    final AppSettings buildOfferWallSettings(List extras) {
        return buildSettings(extras);
    }
}
