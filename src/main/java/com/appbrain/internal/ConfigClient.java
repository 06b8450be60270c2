package com.appbrain.internal;

import client.ServerClient;
import errors.RequestException;
import app.messages.Batch;
import app.messages.Record;
import messages.StatsBundle;
import proto.ProtoMessage;
import request.TaggedRequest;

/**
 * Sends config and stats requests to the server.
 */
public final class ConfigClient extends ServerClient {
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

    private final ProtoRequestBuilder dispatcher2;

    private static ConfigClient instance;

    private ConfigClient() {
        super(ServerUrls.mediationServer);
        // Requests are built by this ProtoDispatcher, whose fillRequest attaches the settings
        // envelope.
        dispatcher2 = new ProtoDispatcher();
    }

    @Override
    protected final TaggedRequest createRequest(ProtoMessage builder, String tag) {
        return dispatcher2.buildTaggedRequest(builder, tag);
    }

    /**
     * Sends a record to the server and parses the response.
     *
     * @param record the record that describes everything we want to send.
     * @return the parsed response, or null if there was none.
     * @throws RequestException if the request fails.
     */
    public final Batch fetchConfig(Record record) throws RequestException {
        // A null response returns null rather than throwing.
        byte[] responseBytes = send(record, "conf");
        if (responseBytes == null) {
            return null;
        }
        return Batch.parseFrom(responseBytes);
    }

    public final void fetchStats(StatsBundle stats) throws RequestException {
        // A null response returns silently. Otherwise the response is parsed and the result
        // discarded.
        byte[] responseBytes = send(stats, "stat");
        if (responseBytes == null) {
            return;
        }
        @SuppressWarnings("unused")
        Batch response = Batch.parseFrom(responseBytes);
    }
}
