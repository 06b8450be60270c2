package app.mediation;

import app.core.BackgroundTask;
import app.core.ResultCallback;
import app.messages.Batch;
import app.messages.Record;
import app.messages.RecordBuilder;
import app.settings.Preference;

/**
 * Fetches the mediation config of one ad id from the server ("conf"), stores it in the cache and
 * hands it on; when the fetch fails, a cached config, even a stale one, is handed on instead.
 */
final class ConfigFetchTask extends BackgroundTask {
    private final ConfigCache owner;
    private final Preference request;
    private final CachedConfig cached;
    private final String key;
    private final ResultCallback callback;

    ConfigFetchTask(ConfigCache owner, Preference request, CachedConfig cached, String key,
                    ResultCallback callback) {
        this.owner = owner;
        this.request = request;
        this.cached = cached;
        this.key = key;
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground() {
        RecordBuilder record = Record.newBuilder();
        record.setIcon(request);
        Batch config = null;
        try {
            config = owner.settings.fetchConfig((Record) record.build());
        } catch (Exception e) {
            // no answer: the cached config, if any, is used below
        }
        if (config == null) {
            return cached == null ? null : cached.config;
        }
        synchronized (owner) {
            owner.entries.put(key, new CachedConfig(config, System.currentTimeMillis() + ConfigCache.getTtl()));
            ConfigCache.access$200(owner);
        }
        return config;
    }

    @Override
    protected final void onPostExecute(Object result) {
        Batch config = (Batch) result;
        ConfigCache.processProto(config);
        callback.accept(config);
    }
}
