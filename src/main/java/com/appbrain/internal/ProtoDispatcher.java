/*
 * Fills outgoing requests with the app settings. For a RecordBuilder or a BundleBuilder it wraps
 * the AppSettings in a new Envelope and attaches it, through setAttachment or setEnvelope
 * respectively. Builders of any other type are left unchanged.
 */
package com.appbrain.internal;

import app.messages.BundleBuilder;
import app.messages.Envelope;
import app.messages.RecordBuilder;
import app.messages.EnvelopeBuilder;
import q1.j0_2;
import app.settings.AppSettings;

final class ProtoDispatcher extends ProtoRequestBuilder {
    ProtoDispatcher() {
        super(0);
    }

    @Override
    public final void fillRequest(j0_2 builder, AppSettings settings) {
        if (builder instanceof RecordBuilder) {
            RecordBuilder recordBuilder = (RecordBuilder) builder;
            // Each call builds a fresh envelope, so separate requests never share one builder.
            EnvelopeBuilder envelopeBuilder = Envelope.newBuilder();
            envelopeBuilder.setValue(settings);
            recordBuilder.setAttachment(envelopeBuilder);
        } else if (builder instanceof BundleBuilder) {
            BundleBuilder bundleBuilder = (BundleBuilder) builder;
            EnvelopeBuilder envelopeBuilder = Envelope.newBuilder();
            envelopeBuilder.setValue(settings);
            bundleBuilder.setEnvelope(envelopeBuilder);
        }
    }
}
