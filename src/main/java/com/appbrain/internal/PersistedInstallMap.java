/*
 * A Map from String to f1_2, backed by a HashMap loaded lazily from the "InstallTrackingMap"
 * preference. Each line holds a key, one space, and a Base64 proto. Every method loads the map
 * first. Every mutator rewrites the whole preference, and unlike PersistedEventList there is no
 * size limit. Entry, key and value views are live views of the in-memory map, and changes made
 * through them are saved only on the next mutating call.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;
import android.util.Base64;

import app.core.AdDispatcher;
import q1.i1_2;
import q1.f1_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map that keeps track of the installed events provided and stores it to shared
 * preferences.
 */
final class PersistedInstallMap implements Map<String, f1_2> {

    private final i1_2 protoCodec;
    private HashMap<String, f1_2> map;

    PersistedInstallMap(i1_2 protoCodec) {
        this.protoCodec = protoCodec;
    }

    private void ensureLoaded() {
        if (map == null) {
            map = new HashMap<String, f1_2>();
            for (String item : AdDispatcher.getInstance().getPrefs()
                    .getString("InstallTrackingMap", "").split("\n")) {
                // The line is split at the first space only. Lines without a space are skipped, as
                // are entries with an empty key or a value that fails to decode. A key containing
                // a space therefore does not survive a save and reload, because its tail becomes
                // part of the value, which then fails to decode.
                String[] kv = item.split(" ", 2);
                if (kv.length != 2) {
                    continue;
                }
                String key = kv[0];
                f1_2 value = (f1_2) PrefListCodec.decode(protoCodec,
                        kv[1]);
                if (key.length() > 0 && value != null) {
                    map.put(kv[0], value);
                }
            }
        }
    }

    private void save() {
        StringBuilder builder = new StringBuilder();
        // HashMap iteration order decides the order of the saved lines; ensureLoaded does not
        // depend on that order.
        for (Map.Entry<String, f1_2> entry : map.entrySet()) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(entry.getKey());
            builder.append(" ");
            builder.append(Base64.encodeToString(entry.getValue().toByteArray(),
                    Base64.NO_WRAP));
        }
        SharedPreferences.Editor editor = AdDispatcher.getInstance()
                .getPrefs().edit();
        editor.putString("InstallTrackingMap", builder.toString());
        AdDispatcher.save(editor);
    }

    @Override
    public final void clear() {
        ensureLoaded();
        map.clear();
        save();
    }

    @Override
    public final boolean containsKey(Object key) {
        ensureLoaded();
        return map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        ensureLoaded();
        return map.containsValue(value);
    }

    @Override
    public final Set<Entry<String, f1_2>> entrySet() {
        ensureLoaded();
        return map.entrySet();
    }

    @Override
    public final f1_2 get(Object key) {
        ensureLoaded();
        return map.get(key);
    }

    @Override
    public final boolean isEmpty() {
        ensureLoaded();
        return map.isEmpty();
    }

    @Override
    public final Set<String> keySet() {
        ensureLoaded();
        return map.keySet();
    }

    @Override
    public final f1_2 put(String key, f1_2 value) {
        ensureLoaded();
        f1_2 ret = map.put(key, value);
        // Saves even when the new value equals the old one.
        save();
        return ret;
    }

    @Override
    public final void putAll(
            Map<? extends String, ? extends f1_2> other) {
        ensureLoaded();
        map.putAll(other);
        save();
    }

    @Override
    public final f1_2 remove(Object key) {
        ensureLoaded();
        f1_2 ret = map.remove(key);
        // Saves whether or not the key was present.
        save();
        return ret;
    }

    @Override
    public final int size() {
        ensureLoaded();
        return map.size();
    }

    @Override
    public final Collection<f1_2> values() {
        ensureLoaded();
        return map.values();
    }

}
