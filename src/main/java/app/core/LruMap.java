package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-ordered LinkedHashMap that keeps at most 100 entries.
 */
final class LruMap<K, V> extends LinkedHashMap<K, V> {
  LruMap(int size) {
    super(size, 0.75f, true);
  }

  /**
   * The cap is always 100; the constructor's size only sets the initial capacity.
   */
  protected final boolean removeEldestEntry(Map.Entry eldest) {
    return size() > 100;
  }
}
