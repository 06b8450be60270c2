package app.core;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * Edits go straight into the store under its lock and are saved only after apply() or commit().
 * Strings have their own map; every other type shares the longs map.
 */
final class PrefsEditor implements SharedPreferences.Editor {
    final PersistentStore prefs;

    PrefsEditor(PersistentStore store) {
        this.prefs = store;
    }

    /**
     * Bumps the store version and schedules a write, returning before the file is written.
     */
    @Override
    public final void apply() {
        PersistentStore store = prefs;
        store.version.incrementAndGet();
        store.scheduleFlush();
    }

    @Override
    public final SharedPreferences.Editor clear() {
        PersistentStore store = prefs;
        synchronized (store) {
            store.strings.clear();
            store.longs.clear();
        }
        return this;
    }

    /**
     * Always returns true, even though the write happens later and may fail.
     */
    @Override
    public final boolean commit() {
        apply();
        return true;
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        PersistentStore store = prefs;
        synchronized (store) {
            // true is stored as 1 and false as 0.
            store.longs.put(key, value ? 1L : 0L);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        PersistentStore store = prefs;
        synchronized (store) {
            // Stored as the float's bit pattern, e.g. 1.0f becomes 1065353216.
            store.longs.put(key, (long) Float.floatToIntBits(value));
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        PersistentStore store = prefs;
        synchronized (store) {
            store.longs.put(key, (long) value);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        PersistentStore store = prefs;
        synchronized (store) {
            store.longs.put(key, value);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        PersistentStore store = prefs;
        synchronized (store) {
            store.strings.put(key, value);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set set) {
        // String sets cannot be stored.
        throw new UnsupportedOperationException();
    }

    /**
     * Removed from both maps because the key's type is not known.
     */
    @Override
    public final SharedPreferences.Editor remove(String key) {
        PersistentStore store = prefs;
        synchronized (store) {
            store.strings.remove(key);
            store.longs.remove(key);
        }
        return this;
    }

}
