package com.appbrain.internal;

import ads.AdListener;

final class PutRendererRunnable implements Runnable {
	final int index;
	final AdListener data;

	@Override
	public final void run() {
		// Stores a new PendingListener, with loaded and shown false, under index.
		CallbackRegistry.pendingCallbacks.put(index, new PendingListener(data));
	}

	PutRendererRunnable(int index, AdListener data) {
		this.index = index;
		this.data = data;
	}
}
