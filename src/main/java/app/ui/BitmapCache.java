/*
 * Maps each url to a soft reference in a synchronized map, so the garbage collector may drop a
 * bitmap under memory pressure; getBitmap then returns null, as it does for an unknown url.
 */
package app.ui;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BitmapCache {

    private final Map entries;
    public BitmapCache() {
        super();
        entries = Collections.synchronizedMap(new HashMap());
    }

    /**
     * With two entries present, the next put empties the map first, so the map never holds more
     * than two.
     */
    public final void putBitmap(String url, Bitmap bitmap) {
        // keeps at most a couple of entries before dropping them all
        if (entries.size() > 1) {
            entries.clear();
        }
        entries.put(url, new SoftReference(bitmap));
    }

    public final Bitmap getBitmap(String url) {
        SoftReference ref = (SoftReference)entries.get(url);
        if (ref == null) { return null; }
        return ((Bitmap)ref.get());
    }
}
