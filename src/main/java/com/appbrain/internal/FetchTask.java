/*
 * Background task that builds a Profile request from the cache key's metadata, limit and name, and
 * fetches banner ad data through the AdDataStore singleton. Any exception during the fetch gives a
 * null result. On completion, the result is recorded in the ResponseCache and dispatched.
 */
package com.appbrain.internal;

import android.text.TextUtils;

import app.core.BackgroundTask;
import app.settings.ProfileBuilder;
import app.settings.DataMessage;
import app.settings.Profile;

/**
 * Fetches banner ad data in the background.
 */
final class FetchTask extends BackgroundTask {
  final CacheKey key;
  final ResponseCache cache;

  FetchTask(ResponseCache responseCache, CacheKey key) {
    cache = responseCache;
    this.key = key;
  }

  @Override
  protected final Object doInBackground() {
    ProfileBuilder req = Profile.newBuilder();
    if (key.metadata != null) {
      req.setMetadata(key.metadata);
    }
    if (key.limit != null) {
      req.setLimit(key.limit);
    }
    // Null and empty names are both left unset.
    if (!TextUtils.isEmpty(key.name)) {
      req.setName(key.name);
    }
    DataMessage response = null;
    try {
      response = AdDataStore.getInstance().parseBannerAd((Profile) req.build());
    } catch (Exception e) {
      // Ignore
    }
    return response;
  }

  @Override
  protected final void onPostExecute(Object result) {
    DataMessage ad = (DataMessage) result;
    ResponseCache responseCache = cache;
    ResultData entry = ad == null ? null : new ResultData(responseCache, ad);
    CacheKey requestToFetch = key;
    // A missing or incomplete entry is stored wrapped in an ExpiringToken; a complete entry is not
    // put here. Every outcome, including null, is still dispatched.
    if (entry == null || !entry.isComplete()) {
      responseCache.cache.put(requestToFetch, new ExpiringToken(entry));
    }
    ResponseCache.dispatchResult(responseCache, requestToFetch, entry);
  }
}
