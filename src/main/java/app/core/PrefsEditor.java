/*
 * Acts as the editor for a PersistentStore. put, remove and clear change the store's in-memory
 * string and long maps directly, under the store's lock. apply and commit only bump the store
 * version and ask the store to schedule a flush to disk, so changes are already in the maps before
 * either is called.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.Set;

final class PrefsEditor implements SharedPreferences.Editor {
    final PersistentStore store;

    PrefsEditor(PersistentStore store) {
        this.store = store;
    }

    @Override
    public final void apply() {
        store.version.incrementAndGet();
        store.scheduleFlush();
    }

    @Override
    public final SharedPreferences.Editor clear() {
        synchronized (store) {
            store.strings.clear();
            store.longs.clear();
        }
        return this;
    }

    @Override
    public final boolean commit() {
        // Does no synchronous write: it schedules the same flush as apply and always reports
        // success.
        apply();
        return true;
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        synchronized (store) {
            // Booleans, ints and floats share the long map with longs; true is stored as 1 and
            // false as 0.
            store.longs.put(key, value ? 1L : 0L);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        synchronized (store) {
            // Stores the float's IEEE bit pattern; for example, 1.0f becomes 1065353216.
            store.longs.put(key, (long) Float.floatToIntBits(value));
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        synchronized (store) {
            // Widening keeps the sign, so -5 is stored as -5L.
            store.longs.put(key, (long) value);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        synchronized (store) {
            store.longs.put(key, value);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        synchronized (store) {
            store.strings.put(key, value);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set set) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        synchronized (store) {
            // Removes the key from both maps, because the same key could have been written with
            // either a string or a numeric put.
            store.strings.remove(key);
            store.longs.remove(key);
        }
        return this;
    }

}
