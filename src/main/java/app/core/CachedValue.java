/*
 * Holds a value kept in the persistent store together with a write timestamp. get reads the stored
 * value once and then returns it from memory. load, posted by scheduleLoad, does the same read
 * and, when the timestamp is stale, starts one fetchValue whose callback runs store. store updates
 * memory and the store together, stamps the time and clears refreshing, so a later load may fetch
 * again.
 */
package app.core;

import android.content.SharedPreferences;

public abstract class CachedValue implements CacheableSupplier {
	private final String timestampKey;
	private Object value;
	private boolean loaded;
	private final long maxAgeMillis;
	/**
	 * True from the start of a fetch until store runs, so loads in between do not start a second
	 * fetch.
	 */
	private boolean refreshing;

	public CachedValue(String key, long maxAge) {
		this.timestampKey = key.concat("_timestamp");
		this.maxAgeMillis = maxAge;
	}

	protected abstract Object readValue(PersistentStore store);

	protected abstract void writeValue(SharedPreferences.Editor editor, Object value);

	protected abstract void fetchValue(ResultCallback callback);

	@Override
	public final synchronized Object get() {
		if (!this.loaded) {
			this.loaded = true;
			PersistentStore store = AdDispatcher.getInstance().getStore();
			this.value = this.readValue(store);
		}

		return this.value;
	}

	public final void scheduleLoad() {
		AdDispatcher.getInstance().post(new CacheLoadTask(this));
	}

	static void load(CachedValue cache) {
		long timestamp;

		synchronized (cache) {
			if (!cache.loaded) {
				cache.loaded = true;
				AdDispatcher dispatcher = AdDispatcher.getInstance();
				PersistentStore store = dispatcher.getStore();
				cache.value = cache.readValue(store);
			}

			if (cache.refreshing) {
				return;
			}

			AdDispatcher dispatcher = AdDispatcher.getInstance();
			PersistentStore store = dispatcher.getStore();
			timestamp = store.getLong(cache.timestampKey, 0L);
			long now = System.currentTimeMillis();
			// The value is fresh only within maxAge before now. A missing timestamp (0) or one in
			// the future forces a fetch. E.g. with a 24 h max age, a value written 2 h ago is
			// kept.
			if (timestamp <= now && timestamp >= now - cache.maxAgeMillis) {
				return;
			}

			cache.refreshing = true;
			cache.fetchValue(new CacheCallback(cache));
		}
	}

	static void store(CachedValue cache, Object newValue) {
		synchronized (cache) {
			AdDispatcher dispatcher = AdDispatcher.getInstance();
			PersistentStore store = dispatcher.getStore();
			PrefsEditor editor = new PrefsEditor(store);
			cache.value = newValue;
			cache.writeValue(editor, newValue);
			editor.putLong(cache.timestampKey, System.currentTimeMillis());
			AdDispatcher.save(editor);
			cache.refreshing = false;
		}
	}
}
