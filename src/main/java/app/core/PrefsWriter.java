/*
 * Writes a PersistentStore's contents to its file when run. Any exception is reported with the
 * file name and swallowed, so it never escapes run().
 */
package app.core;

final class PrefsWriter implements Runnable {
    final PersistentStore store;
    PrefsWriter(PersistentStore persistentStore) {
        this.store = persistentStore;
    }
    @Override
    public final void run() {
        try {
            PersistentStore.writeToFile(store, store.file);
        } catch (Exception e) {
            androidx.recyclerview.widget.ErrorReporter.error("Couldn't write to " + store.file, e);
        }
    }
}
