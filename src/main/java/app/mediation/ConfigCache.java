/*
 * Keeps server-provided mediation configs per ad type and ad id, both in memory and in the
 * ab_mediation_cfg preferences, and fetches a new one when none is fresh. The singleton loads
 * every still-fresh stored entry once, on first use. requestConfig answers from memory or starts a
 * ConfigFetchTask, and saveEntries rewrites storage from memory. An entry counts as fresh only
 * while its expiry lies ahead of now by less than the TTL.
 */
package app.mediation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.core.AppContextProvider;
import app.core.AdDispatcher;
import app.core.ResultCallback;
import app.messages.Batch;
import app.settings.Preference;
import app.types.AdTypes;
import ads.AdKey;

import com.appbrain.internal.ConfigClient;
import com.appbrain.internal.SdkController;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Cache for the config that is fetched from the server.
 */
public final class ConfigCache {
    public static final int version = 0;
    private static final long dayMillis = TimeUnit.DAYS.toMillis(1);
    private static final long shortMillis = TimeUnit.SECONDS.toMillis(30);
    private static ConfigCache instance;

    final ConfigClient client = ConfigClient.getInstance();
    final HashMap entries;
    /**
     * Each entry maps a cache key to "<expiresAt>_<Base64 of the Batch bytes>", as written by
     * saveEntries.
     */
    final SharedPreferences prefs =
            AppContextProvider.getContext().getSharedPreferences(
                    "ab_mediation_cfg", Context.MODE_PRIVATE);

    private ConfigCache() {
        HashMap newEntries = new HashMap();
        for (Map.Entry entry : prefs.getAll().entrySet()) {
            try {
                // The split limit of 2 cuts only at the first underscore and leaves the Base64
                // part whole; a value with no underscore or a bad number throws and is skipped by
                // the catch.
                String[] parts = ((String) entry.getValue()).split("_", 2);
                long expiresAt = Long.parseLong(parts[0]);
                if (isFresh(expiresAt)) {
                    Batch config = Batch.parseFrom(
                            Base64.decode(parts[1], Base64.DEFAULT));
                    newEntries.put(entry.getKey(),
                            new CachedConfig(config, expiresAt));
                }
            } catch (Exception e) {
                // Unreadable entries are skipped
                entry.getKey();
            }
        }
        entries = newEntries;
    }

    /**
     * An expiry further ahead than the TTL is also stale. For example, with the one-day TTL an
     * entry expiring 30 hours ahead is rejected, and on a test device an entry expiring 1 minute
     * ahead fails the 30-second TTL.
     */
    static boolean isFresh(long expiresAt) {
        long timeLeft = expiresAt - System.currentTimeMillis();
        return timeLeft > 0 && timeLeft < getTtl();
    }

    public final void requestConfig(final AdKey adKey, int adType,
                                   ResultCallback cb) {
        Preference request = AdapterFactory.createRequestProto(adKey, adType);
        // If AdapterFactory cannot pair the ad type with this key, there is no request, and the
        // callback gets null right away.
        if (request == null) {
            cb.accept(null);
            return;
        }
        final String key = AdTypes.name(adType) + "/" + adKey.getId();
        CachedConfig cached = (CachedConfig) entries.get(key);
        if (cached != null && isFresh(cached.expiresAt)) {
            processProto(cached.config);
            cb.accept(cached.config);
            return;
        }
        // The stale entry, if there is one, is handed to the fetch task together with the cache
        // key.
        new ConfigFetchTask(this, request, cached, key, cb)
                .executeTask(new Void[0]);
    }

    public static ConfigCache getInstance() {
        if (instance == null) {
            instance = new ConfigCache();
        }
        return instance;
    }

    static void processProto(Batch proto) {
        if (proto == null) {
            return;
        }
        for (int i = 0; i < proto.getItemsCount(); i++) {
            proto.getItems(i);
            proto.getScores(i);
        }
    }

    static long getTtl() {
        // 30 seconds on a test device, otherwise one day.
        return SdkController.getInstance().isTestDevice()
                ? shortMillis : dayMillis;
    }

    /**
     * Writes all fresh entries back to the preferences.
     */
    static void saveEntries(ConfigCache cc) {
        SharedPreferences.Editor editor = cc.prefs.edit();
        // Clearing first means that entries no longer in memory, or no longer fresh, drop out of
        // storage.
        editor.clear();
        for (Map.Entry entry : (Set<Map.Entry>) cc.entries.entrySet()) {
            CachedConfig value = (CachedConfig) entry.getValue();
            if (isFresh(value.expiresAt)) {
                editor.putString((String) entry.getKey(),
                        value.expiresAt + "_" + Base64.encodeToString(value.config.toByteArray(), Base64.DEFAULT));
            }
        }
        AdDispatcher.save(editor);
    }
}
