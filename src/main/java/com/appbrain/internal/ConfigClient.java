package com.appbrain.internal;

import app.net.ApiClient;
import errors.RequestException;
import app.messages.Batch;
import app.messages.Record;
import app.messages.StatsBundle;
import q1.t0_2;
import q1.a1_2;
import rpc.ResponseBuilder;

/**
 * Sends config and stats requests to the server.
 */
public final class ConfigClient extends ApiClient {
    /**
     * A lazily created singleton; synchronized so concurrent first calls still create only one
     * instance.
     */
    public static synchronized ConfigClient getInstance() {
        if (instance == null) {
            instance = new ConfigClient();
        }
        return instance;
    }

    private final ProtoRequestBuilder requestBuilder;

    private static ConfigClient instance;

    private ConfigClient() {
        super(ServerUrls.mediationServer);
        // Requests are built by this ProtoDispatcher, whose fillRequest attaches the settings
        // envelope.
        requestBuilder = new ProtoDispatcher();
    }

    @Override
    protected final ResponseBuilder createRequest(t0_2 builder, String tag) {
        return requestBuilder.buildTaggedRequest(builder, tag);
    }

    /**
     * Sends a record to the server and parses the response.
     *
     * @param record the record that describes everything we want to send.
     * @return the parsed response, or null if there was none.
     * @throws RequestException if the request fails.
     * @throws a1_2 if the response cannot be parsed.
     */
    public final Batch fetchConfig(Record record) throws RequestException, a1_2 {
        // A null response returns null rather than throwing.
        byte[] responseBytes = call(record, "conf");
        if (responseBytes == null) {
            return null;
        }
        return Batch.parseFrom(responseBytes);
    }

    public final void fetchStats(StatsBundle stats) throws RequestException, a1_2 {
        // A null response returns silently. Otherwise the response is parsed and the result
        // discarded.
        byte[] responseBytes = call(stats, "stat");
        if (responseBytes == null) {
            return;
        }
        @SuppressWarnings("unused")
        Batch response = Batch.parseFrom(responseBytes);
    }
}
