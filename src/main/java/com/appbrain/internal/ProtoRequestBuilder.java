package com.appbrain.internal;

import java.util.Collections;
import java.util.List;
import message.RequestBody;
import message.RequestProto;
import app.settings.AppSettings;
import rpc.Response;
import rpc.ResponseBuilder;

/**
 * Base for turning a request proto into a tagged Response. Subclasses decide how AppSettings go
 * into the request body.
 */
public abstract class ProtoRequestBuilder {
    private final List extras;
    private final RequestHelper helper;

    public ProtoRequestBuilder() {
        this(0);
    }

    /**
     * The argument is ignored and extras stay null, so settings are always built without extras.
     */
    public ProtoRequestBuilder(int i) {
        this.extras = null;
        this.helper = RequestHelper.getInstance();
    }

    /**
     * The request is copied to a builder, filled with settings and serialized. Its bytes become
     * the payload under the given tag.
     */
    private ResponseBuilder buildRequest(RequestProto requestProto, String str, AppSettings appSettings) {
        RequestBody requestBody = requestProto.toBuilder();
        fillRequest(requestBody, appSettings);
        ResponseBuilder responseBuilder = Response.newBuilder();
        byte[] bytes = requestBody.build().toByteArray();
        responseBuilder.setPayload(q1.x_2.r(bytes, 0, bytes.length));
        responseBuilder.setTag(str);
        return responseBuilder;
    }

    public abstract void fillRequest(RequestBody requestBody, AppSettings appSettings);

    /**
     * Uses the fixed tag "ow" with offer-wall settings.
     */
    public final ResponseBuilder buildOfferWallRequest(RequestProto requestProto) {
        return buildRequest(requestProto, "ow", this.helper.buildOfferWallSettings(this.extras));
    }

    public final ResponseBuilder buildTaggedRequest(RequestProto requestProto, String str) {
        return buildRequest(requestProto, str, this.helper.buildSettings(this.extras));
    }

    public final void verifyExtras() {
        List list = this.extras;
        if (list == null) {
            Collections.emptyList();
        }
    }
}
