package com.appbrain.internal;

final class AsyncTaskStarter implements Runnable {
	final TrackerImpl owner;
	final Runnable callback;

	@Override
	public final void run() {
		TrackerImpl o = owner;
		// The time is read when this runs, not when it was posted.
		new ConfigFetchTask(o, o.clock.now(), callback).executeTask(new Void[0]);
	}

	AsyncTaskStarter(TrackerImpl owner, Runnable runnable) {
		this.owner = owner;
		callback = runnable;
	}
}
