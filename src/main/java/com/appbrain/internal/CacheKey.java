package com.appbrain.internal;

import app.settings.AdOptions;

/**
 * Key of a ResponseCache entry: the request's source, ad id and name.
 */
final class CacheKey {
    final AdOptions metadata;
    final Integer limit;
    final String name;

    CacheKey(AdOptions metadata, Integer limit, String name) {
        this.metadata = metadata;
        this.limit = limit;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        return metadata == other.metadata && same(limit, other.limit) && same(name, other.name);
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final int hashCode() {
        int h = metadata == null ? 0 : metadata.hashCode();
        h = h * 31 + (limit == null ? 0 : limit.hashCode());
        return h * 31 + (name == null ? 0 : name.hashCode());
    }
}
