/*
 * Singleton API client bound to the SDK server URL that wraps each request proto with a tag
 * through a DefaultRequestBuilder and fetches update messages. fetchUpdate calls with tag "up" and
 * parses the reply bytes into a Parent, or returns null when the call gives no bytes.
 */
package com.appbrain.internal;

import app.net.ApiClient;
import q1.t0_2;
import app.settings.Parent;
import app.settings.Session;
import errors.RequestException;
import q1.a1_2;
import rpc.ResponseBuilder;

public final class AdRequestManager extends ApiClient {
    private static AdRequestManager instance;
    private final ProtoRequestBuilder requestBuilder;

    AdRequestManager() {
        super(ServerUrls.sdkServer);
        this.requestBuilder = new DefaultRequestBuilder();
    }

    public static synchronized AdRequestManager getInstance() {
        if (instance == null) {
            instance = new AdRequestManager();
        }
        return instance;
    }

    @Override
    protected final ResponseBuilder createRequest(t0_2 requestProto, String tag) {
        return this.requestBuilder.buildTaggedRequest(requestProto, tag);
    }

    final Parent fetchUpdate(Session session) throws RequestException, a1_2 {
        byte[] bytes = call(session, "up");
        if (bytes == null) {
            return null;
        }
        return Parent.parseFrom(bytes);
    }
}
