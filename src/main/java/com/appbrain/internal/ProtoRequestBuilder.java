/*
 * Base for turning a request proto into a tagged Response builder. The proto is copied to a
 * builder, a subclass fills it with app settings from RequestHelper, and the serialized bytes
 * become the payload. buildOfferWallRequest uses tag ow with offer-wall settings, while
 * buildTaggedRequest takes the caller's tag with general settings.
 */
package com.appbrain.internal;

import java.util.Collections;
import java.util.List;
import q1.j0_2;
import q1.t0_2;
import app.settings.AppSettings;
import rpc.Response;
import rpc.ResponseBuilder;

public abstract class ProtoRequestBuilder {
    private final List extras;
    private final RequestHelper helper;

    public ProtoRequestBuilder() {
        this(0);
    }

    public ProtoRequestBuilder(int ignored) {
        // Extras are always null here, so both settings calls receive null.
        this.extras = null;
        this.helper = RequestHelper.getInstance();
    }

    private ResponseBuilder buildRequest(t0_2 requestProto, String tag, AppSettings appSettings) {
        j0_2 requestBody = requestProto.toBuilder();
        fillRequest(requestBody, appSettings);
        ResponseBuilder responseBuilder = Response.newBuilder();
        byte[] bytes = requestBody.build().toByteArray();
        // The whole byte array, from offset 0 to its length, is wrapped as the payload.
        responseBuilder.setPayload(q1.x_2.r(bytes, 0, bytes.length));
        responseBuilder.setTag(tag);
        return responseBuilder;
    }

    public abstract void fillRequest(j0_2 requestBody, AppSettings appSettings);

    public final ResponseBuilder buildOfferWallRequest(t0_2 requestProto) {
        return buildRequest(requestProto, "ow", this.helper.buildOfferWallSettings(this.extras));
    }

    public final ResponseBuilder buildTaggedRequest(t0_2 requestProto, String tag) {
        return buildRequest(requestProto, tag, this.helper.buildSettings(this.extras));
    }

    public final void verifyExtras() {
        List list = this.extras;
        if (list == null) {
            Collections.emptyList();
        }
    }
}
