/*
 * Looks up fixed English texts by numeric id in a sparse table that is filled once when the class
 * loads; get ignores its language argument, so every language gets the same text.
 */
package com.appbrain.internal;

import android.util.SparseArray;

/**
 * The SDK's texts by id. Only English is held; every language gets it.
 */
final class LocalizedStrings {
    private static final SparseArray<String> ENGLISH = new SparseArray<String>();

    static {
        ENGLISH.put(0, "Great free apps");
        ENGLISH.put(1, "Discover new apps");
        ENGLISH.put(2, "Apps you may like");
        ENGLISH.put(3, "Top free apps");
        ENGLISH.put(4, "More");
        ENGLISH.put(15, "New");
        ENGLISH.put(19, "No, thanks");
        ENGLISH.put(20, "Ad");
        ENGLISH.put(21, "Recommended app");
        ENGLISH.put(22, "Try this app");
        ENGLISH.put(23, "Install");
        ENGLISH.put(24, "Play");
        ENGLISH.put(25, "Loading\u2026");
        ENGLISH.put(26, "No connection. Tap to reload.");
    }

    static String get(String language, int id) {
        // An id with no entry, such as 5 to 14 or 16 to 18, returns the empty string rather than
        // null.
        return ENGLISH.get(id, "");
    }
}
