/*
 * Caches fetch results per request key and merges callers asking for the same key. A fresh cached
 * entry answers at once; otherwise the callback waits in a per-key list, and only the first waiter
 * starts a FetchTask. dispatchResult then empties that list, calling every waiting callback with
 * the result.
 */
package com.appbrain.internal;

import android.os.SystemClock;

import app.core.ResultCallback;
import app.settings.AdOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ResponseCache {
    private static ResponseCache instance;
    public static final int STATE_NONE;
    String key;
    final HashMap cache = new HashMap();
    /**
     * Per key, the callbacks waiting for a fetch in progress; a key is present exactly while a
     * fetch for it is pending.
     */
    final HashMap waiting = new HashMap();

    static {
        STATE_NONE = 0;
    }

    public static ResponseCache getInstance() {
        if (instance == null) {
            instance = new ResponseCache();
        }
        return instance;
    }

    // Hands the result to every callback waiting for this key.
    static void dispatchResult(ResponseCache responseCache, CacheKey cacheKey, ResultData result) {
        // Removing the list means a later fetch for the same key starts a new task.
        for (ResultCallback callback : (List<ResultCallback>) responseCache.waiting.remove(cacheKey)) {
            callback.accept(result);
        }
    }

    public final void fetch(AdOptions opts, Integer requestId, String adUnitId, ResultCallback callback) {
        CacheKey cacheKey = new CacheKey(
                opts,
                requestId,
                adUnitId
        );

        ExpiringToken cached = (ExpiringToken) this.cache.get(cacheKey);
        // Expiry is compared with elapsedRealtime, a boot-based clock unaffected by wall-clock
        // changes; an entry is stale once that time is reached.
        boolean hasValidCacheEntry = cached != null && cached.expiryTime > SystemClock.elapsedRealtime();
        if (hasValidCacheEntry) {
            callback.accept(cached.source);
            return;
        }

        HashMap waiting = this.waiting;
        // Checked before the list is added, so the second caller for a key sees true and just
        // joins the list.
        boolean alreadyFetching = waiting.containsKey(cacheKey);
        List<ResultCallback> list = (List<ResultCallback>) waiting.get(cacheKey);
        if (list == null) {
            list = new ArrayList();
            waiting.put(cacheKey, list);
        }
        list.add(callback);

        if (!alreadyFetching) {
            SystemClock.elapsedRealtime();
            new FetchTask(this, cacheKey).executeTask(new Void[0]);
        }
    }
}
