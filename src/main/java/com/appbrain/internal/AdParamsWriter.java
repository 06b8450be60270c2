package com.appbrain.internal;

import q1.j0_2;
import app.settings.AppSettings;
import app.settings.OfferWallReportBuilder;
import app.settings.ProfileBuilder;
import app.settings.StatEventBuilder;

public final class AdParamsWriter extends ProtoRequestBuilder {

	public AdParamsWriter() {
	}

	/**
	 * The int argument is ignored; the superclass always receives 0.
	 */
	public AdParamsWriter(int i) {
		super(0);
	}

	@Override
	public final void fillRequest(j0_2 builder, AppSettings rd) {
		// Only these three builder types are accepted; any other throws IllegalArgumentException.
		// ProfileBuilder takes rd as its detail, not as a payload.
		if (builder instanceof OfferWallReportBuilder) {
			((OfferWallReportBuilder) builder).setPayload(rd);
		} else if (builder instanceof StatEventBuilder) {
			((StatEventBuilder) builder).setPayload(rd);
		} else if (builder instanceof ProfileBuilder) {
			((ProfileBuilder) builder).setDetail(rd);
		} else {
			throw new IllegalArgumentException("Unknown builder type.");
		}
	}

}
