package com.appbrain.internal;

import android.content.SharedPreferences;
import android.util.Base64;

import app.core.AdDispatcher;
import proto.ProtoCodec;
import proto.ProtoEvent;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map that keeps track of the installed events provided and stores it to shared
 * preferences.
 */
final class PersistedInstallMap implements Map<String, ProtoEvent> {

    private final ProtoCodec protoCodec;
    /**
     * Null until first access, then loaded once by ensureLoaded.
     */
    private HashMap<String, ProtoEvent> map;

    PersistedInstallMap(ProtoCodec protoCodec) {
        this.protoCodec = protoCodec;
    }

    /**
     * Each line holds a key, one space, then a Base64 proto. The limit of 2 makes only the first
     * space a separator. Lines with no space, an empty key or an undecodable value are skipped.
     * Keys holding a space or newline therefore do not survive a save and reload.
     */
    private void ensureLoaded() {
        if (map == null) {
            map = new HashMap<String, ProtoEvent>();
            for (String item : AdDispatcher.getInstance().getPrefs()
                    .getString("InstallTrackingMap", "").split("\n")) {
                String[] kv = item.split(" ", 2);
                if (kv.length != 2) {
                    continue;
                }
                String key = kv[0];
                ProtoEvent value = (ProtoEvent) PrefListCodec.decode(protoCodec,
                        kv[1]);
                if (key.length() > 0 && value != null) {
                    map.put(kv[0], value);
                }
            }
        }
    }

    /**
     * Rewrites the whole map on every mutation, in HashMap iteration order, so entry order is not
     * kept across loads. Unlike the event list, there is no size limit.
     */
    private void save() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, ProtoEvent> entry : map.entrySet()) {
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

    /**
     * entrySet, keySet and values write through to the in-memory map, but changes made through
     * them are not saved.
     */
    @Override
    public final Set<Entry<String, ProtoEvent>> entrySet() {
        ensureLoaded();
        return map.entrySet();
    }

    @Override
    public final ProtoEvent get(Object key) {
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
    public final ProtoEvent put(String key, ProtoEvent value) {
        ensureLoaded();
        ProtoEvent ret = map.put(key, value);
        save();
        return ret;
    }

    @Override
    public final void putAll(
            Map<? extends String, ? extends ProtoEvent> other) {
        ensureLoaded();
        map.putAll(other);
        save();
    }

    /**
     * Saves even when the key was absent.
     */
    @Override
    public final ProtoEvent remove(Object key) {
        ensureLoaded();
        ProtoEvent ret = map.remove(key);
        save();
        return ret;
    }

    @Override
    public final int size() {
        ensureLoaded();
        return map.size();
    }

    @Override
    public final Collection<ProtoEvent> values() {
        ensureLoaded();
        return map.values();
    }

}
