/*
 * A List of f1_2 events backed by an ArrayList that is loaded lazily from the "SendAppEvents"
 * preference. The preference holds one Base64 proto per line. Every method calls ensureLoaded
 * first. Each mutator changes the in-memory list and then rewrites the whole preference through
 * save. The add methods also trim the list to its 32 newest entries before saving. Iterators, list
 * iterators and subLists are views of the in-memory list, so changes made through them are written
 * only on the next mutating call of this class.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;
import android.util.Base64;

import androidx.recyclerview.widget.ErrorReporter;
import app.core.AdDispatcher;
import q1.i1_2;
import q1.f1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * List that keeps track of the list provided and stores it to shared
 * preferences.
 */
final class PersistedEventList implements List<f1_2> {

    /**
     * The codec decodes each stored line back into an f1_2.
     */
    private final i1_2 protoCodec;
    /**
     * Null until the first access loads it.
     */
    private ArrayList<f1_2> items;

    PersistedEventList(i1_2 protoCodec) {
        this.protoCodec = protoCodec;
    }

    /**
     * An empty preference splits into a single empty string, which decode returns as null, so the
     * list starts empty. Lines that fail to decode are dropped. Trimming here changes only memory;
     * the shortened list is stored on the next save.
     */
    private void ensureLoaded() {
        if (items == null) {
            items = new ArrayList<f1_2>();
            for (String item : AdDispatcher.getInstance().getPrefs()
                    .getString("SendAppEvents", "").split("\n")) {
                f1_2 e = (f1_2) PrefListCodec.decode(protoCodec,
                        item);
                if (e != null) {
                    items.add(e);
                }
            }
            trimToLimit("init");
        }
    }

    /**
     * NO_WRAP keeps each Base64 entry on one line, so the newline separator used by ensureLoaded
     * stays unambiguous. The full list is written every time, never appended.
     */
    private void save() {
        StringBuilder builder = new StringBuilder();
        for (f1_2 event : items) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(Base64.encodeToString(event.toByteArray(),
                    Base64.NO_WRAP));
        }
        SharedPreferences.Editor editor = AdDispatcher.getInstance()
                .getPrefs().edit();
        editor.putString("SendAppEvents", builder.toString());
        AdDispatcher.save(editor);
    }

    /**
     * Acts only above 32 entries; from only labels the log line. The oldest entries are removed
     * until 32 are left.
     */
    private void trimToLimit(String from) {
        if (items.size() > 32) {
            ErrorReporter.warn("Collection size was " + items.size() + ", > 32 @" + from);
            // Example: with 35 items the excess is 3, and removing index 0 three times drops the
            // three entries at the front.
            int excess = items.size() - 32;
            for (int i = 0; i < excess; i++) {
                items.remove(0);
            }
        }
    }

    @Override
    public final void add(int index, f1_2 object) {
        ensureLoaded();
        items.add(index, object);
        // Trimming always removes from the front. Inserting at index 0 into a full list of 32
        // therefore drops the inserted item itself.
        trimToLimit("add_index");
        save();
    }

    @Override
    public final boolean add(f1_2 object) {
        ensureLoaded();
        boolean ret = items.add(object);
        trimToLimit("add");
        save();
        return ret;
    }

    @Override
    public final boolean addAll(int index,
            Collection<? extends f1_2> collection) {
        ensureLoaded();
        boolean ret = items.addAll(index, collection);
        // An empty collection leaves the list unchanged, so neither trimming nor saving happens.
        if (ret) {
            trimToLimit("addAll");
            save();
        }
        return ret;
    }

    @Override
    public final boolean addAll(Collection<? extends f1_2> collection) {
        ensureLoaded();
        boolean ret = items.addAll(collection);
        if (ret) {
            trimToLimit("addAll");
            save();
        }
        return ret;
    }

    @Override
    public final void clear() {
        ensureLoaded();
        items.clear();
        // An empty list is saved as an empty string, which loads back as an empty list.
        save();
    }

    @Override
    public final boolean contains(Object object) {
        ensureLoaded();
        return items.contains(object);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        ensureLoaded();
        return items.containsAll(collection);
    }

    @Override
    public final f1_2 get(int index) {
        ensureLoaded();
        return items.get(index);
    }

    @Override
    public final int indexOf(Object object) {
        ensureLoaded();
        return items.indexOf(object);
    }

    @Override
    public final boolean isEmpty() {
        ensureLoaded();
        return items.isEmpty();
    }

    @Override
    public final Iterator<f1_2> iterator() {
        ensureLoaded();
        return items.iterator();
    }

    @Override
    public final int lastIndexOf(Object object) {
        ensureLoaded();
        return items.lastIndexOf(object);
    }

    @Override
    public final ListIterator<f1_2> listIterator() {
        ensureLoaded();
        return items.listIterator();
    }

    @Override
    public final ListIterator<f1_2> listIterator(int index) {
        ensureLoaded();
        return items.listIterator(index);
    }

    @Override
    public final f1_2 remove(int index) {
        ensureLoaded();
        f1_2 ret = items.remove(index);
        // Saves unconditionally; an index out of range throws before reaching this point.
        save();
        return ret;
    }

    @Override
    public final boolean remove(Object object) {
        ensureLoaded();
        boolean ret = items.remove(object);
        if (ret) {
            // Only a successful removal rewrites the preference.
            save();
        }
        return ret;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        ensureLoaded();
        boolean ret = items.removeAll(collection);
        if (ret) {
            save();
        }
        return ret;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        ensureLoaded();
        boolean ret = items.retainAll(collection);
        if (ret) {
            save();
        }
        return ret;
    }

    @Override
    public final f1_2 set(int index, f1_2 object) {
        ensureLoaded();
        f1_2 ret = items.set(index, object);
        save();
        return ret;
    }

    @Override
    public final int size() {
        ensureLoaded();
        return items.size();
    }

    @Override
    public final List<f1_2> subList(int start, int end) {
        ensureLoaded();
        // The sublist is backed by the in-memory list, and changes made through it are not saved
        // here.
        return items.subList(start, end);
    }

    @Override
    public final Object[] toArray() {
        ensureLoaded();
        return items.toArray();
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        ensureLoaded();
        return items.toArray(array);
    }

}
