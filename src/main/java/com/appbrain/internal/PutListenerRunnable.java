package com.appbrain.internal;

import ads.AdListener;

final class PutListenerRunnable implements Runnable {
	final int index;
	final AdListener listener;

	@Override
	public final void run() {
		// Stores a new PendingListener, with loaded and shown false, under index.
		CallbackRegistry.pendingCallbacks.put(index, new PendingListener(listener));
	}

	PutListenerRunnable(int index, AdListener listener) {
		this.index = index;
		this.listener = listener;
	}
}
