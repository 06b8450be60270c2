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
        try {
            return owner.client.fetchConfig((Record) record.build());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        Batch config = (Batch) result;
        if (config != null) {
            owner.entries.put(key, new CachedConfig(config, System.currentTimeMillis() + ConfigCache.getTtl()));
            ConfigCache.saveEntries(owner);
        } else if (cached != null) {
            config = cached.config;
        }
        ConfigCache.processProto(config);
        callback.accept(config);
    }
}
