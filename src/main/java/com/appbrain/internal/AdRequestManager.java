package com.appbrain.internal;

import client.ProtoClient;
import message.RequestProto;
import app.settings.Parent;
import app.settings.Session;
import remote.RequestException;
import rpc.ResponseBuilder;

/**
 * Singleton client for the API endpoint. Every request is built by DefaultRequestBuilder under its
 * tag.
 */
public final class AdRequestManager extends ProtoClient {
    private static AdRequestManager instance;
    private final ProtoRequestBuilder requestBuilder;

    AdRequestManager() {
        super(ServerUrls.API);
        this.requestBuilder = new DefaultRequestBuilder();
    }

    public static synchronized AdRequestManager getInstance() {
        if (instance == null) {
            instance = new AdRequestManager();
        }
        return instance;
    }

    @Override
    protected final ResponseBuilder createRequest(RequestProto requestProto, String str) {
        return this.requestBuilder.buildTaggedRequest(requestProto, str);
    }

    /**
     * Fetches under the tag "up" and returns null when no bytes come back.
     */
    final Parent fetchUpdate(Session session) throws RequestException {
        byte[] bytes = fetch(session, "up");
        if (bytes == null) {
            return null;
        }
        return Parent.parseFrom(bytes);
    }
}
