package com.appbrain.internal;

final class AsyncTaskStarter implements Runnable {
	final StatEventFactory owner;
	final Runnable callback;

	@Override
	public final void run() {
		// The tracked packages are checked, and the next delay taken, when this runs.
		new ConfigFetchTask(owner, owner.stateTracker.updateAndGetDelay(), callback).executeTask(new Void[0]);
	}

	AsyncTaskStarter(StatEventFactory owner, Runnable runnable) {
		this.owner = owner;
		callback = runnable;
	}
}
