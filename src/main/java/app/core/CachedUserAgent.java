/*
 * Caches a user-agent string under the key cached_user_agent and refreshes it after 24 hours
 * (86400000 ms). Subclasses supply fetchValue, and the constructor's fallback is returned while
 * nothing is stored.
 */
package app.core;

import android.content.SharedPreferences;

public abstract class CachedUserAgent extends CachedValue {
	private final String fallbackValue;
	private final String prefKey;

	public CachedUserAgent(String fallback) {
		super("cached_user_agent", 86400000L);
		this.fallbackValue = fallback;
		this.prefKey = "cached_user_agent";
	}

	@Override
	protected final Object readValue(PersistentStore store) {
		return store.getString(this.prefKey, this.fallbackValue);
	}

	@Override
	protected final void writeValue(SharedPreferences.Editor editor, Object value) {
		((PrefsEditor) editor).putString(this.prefKey, (String) value);
	}
}
