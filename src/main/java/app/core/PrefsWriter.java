package app.core;

/**
 * Writes the whole store to its file. A write failure is caught, so running this never throws.
 */
final class PrefsWriter implements Runnable {
    final PersistentStore prefs;
    PrefsWriter(PersistentStore persistentStore) {
        this.prefs = persistentStore;
    }
    @Override
    public final void run() {
        PersistentStore store = prefs;
        try {
            PersistentStore.writeToFile(store, store.file);
        } catch (Exception e) {
            androidx.recyclerview.widget.ErrorReporter.error("Couldn't write to " + store.file, e);
        }
    }
}
