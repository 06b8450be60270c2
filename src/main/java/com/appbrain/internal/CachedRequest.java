package com.appbrain.internal;

import ads.AdListener;

/**
 * Wraps a listener; loaded and shown both start false.
 */
final class CachedRequest {
	final AdListener ad;
	boolean loaded;
	boolean shown;

	CachedRequest(AdListener ad) {
		this.ad = ad;
	}
}
