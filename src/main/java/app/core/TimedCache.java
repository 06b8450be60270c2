/*
 * Holds a value taken from a source supplier. get only returns the held value, which is null until
 * refreshIfStale first runs. refreshIfStale calls the source again once maxAge has passed, and the
 * MIN_VALUE start makes its first call always fetch.
 */
package app.core;

import android.os.SystemClock;

final class TimedCache implements CacheableSupplier {
	private final long maxAgeMillis;
	private final AdSupplier source;
	private Object cachedValue;
	private long lastRefreshTime;

	public TimedCache(long maxAge, AdSupplier source) {
		this.lastRefreshTime = Long.MIN_VALUE;
		this.maxAgeMillis = maxAge;
		this.source = source;
	}

	@Override
	public final synchronized Object get() {
		return this.cachedValue;
	}

	public final synchronized void refreshIfStale() {
		long now = SystemClock.elapsedRealtime();
		if (this.lastRefreshTime < now - this.maxAgeMillis) {
			this.lastRefreshTime = now;
			this.cachedValue = this.source.get();
		}
	}
}
