/*
 * Runnable that runs CachedValue.load for one cache; scheduleLoad posts it.
 */
package app.core;

final class CacheLoadTask implements Runnable {
	final CachedValue cache;

	@Override
	public final void run() {
		CachedValue.load(this.cache);
	}

	CacheLoadTask(CachedValue cache) {
		this.cache = cache;
	}
}
