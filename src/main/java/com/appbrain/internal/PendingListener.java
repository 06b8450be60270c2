/*
 * Pairs an AdListener with loaded and shown flags, both of which start out false.
 */
package com.appbrain.internal;

import ads.AdListener;

final class PendingListener {
	final AdListener listener;
	boolean loaded;
	boolean shown;

	PendingListener(AdListener listener) {
		this.listener = listener;
	}
}
