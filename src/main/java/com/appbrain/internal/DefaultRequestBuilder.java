/*
 * Request builder that places the app settings into the request body: as detail for a session
 * builder, as inner for a child builder, and nowhere for any other type.
 */
package com.appbrain.internal;

import q1.j0_2;
import app.settings.AppSettings;
import app.settings.ChildBuilder;
import app.settings.SessionBuilder;

final class DefaultRequestBuilder extends ProtoRequestBuilder {
    DefaultRequestBuilder() {
        super(0);
    }

    @Override
    public final void fillRequest(j0_2 requestBody, AppSettings appSettings) {
        if (requestBody instanceof SessionBuilder) {
            ((SessionBuilder) requestBody).setDetail(appSettings);
        } else if (requestBody instanceof ChildBuilder) {
            ((ChildBuilder) requestBody).setInner(appSettings);
        }
    }
}
