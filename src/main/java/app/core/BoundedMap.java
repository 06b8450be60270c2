/*
 * Insertion-ordered map that drops its eldest entry once more than 100 are held.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedMap extends LinkedHashMap {
	@Override
	protected final boolean removeEldestEntry(Map.Entry entry) {
		return super.size() > 100;
	}
}
