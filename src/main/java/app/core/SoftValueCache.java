package app.core;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

/**
 * A cache where values referenced by soft references. If a space is needed, the gc will clear soft
 * references.
 */
public final class SoftValueCache {
  private final LinkedHashMap<Object, SoftReference<Object>> map;

  public SoftValueCache() {
    // ceil(160 * 0.8333333) = 134, so the initial capacity is 135; LruMap still caps entries at
    // 100.
    int size = (int) Math.ceil(160 * 0.8333333f);
    this.map = new LruMap<Object, SoftReference<Object>>(size + 1);
  }

  public final Object get(Object key) {
    Object v = map.get(key);
    if (v == null) {
      return null;
    }

    // A cleared reference drops the entry and reads as a miss.
    v = ((SoftReference) v).get();
    if (v == null) {
      map.remove(key);
    }
    return v;
  }

  public final void put(Object key, Object value) {
    if (value == null) {
      // Stored null reads back as null, the same as a miss, but keeps its LRU slot.
      map.put(key, null);
      return;
    }
    map.put(key,
        new SoftReference(value));
  }
}
