/*
 * Passes a fetched value to CachedValue.store, which saves it and ends the refresh.
 */
package app.core;

final class CacheCallback implements ResultCallback {

	final CachedValue owner;

	@Override
	public final void accept(Object value) {
		CachedValue.store(this.owner, value);
	}

	CacheCallback(CachedValue owner) {
		this.owner = owner;
	}
}
