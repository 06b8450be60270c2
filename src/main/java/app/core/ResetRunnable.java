package app.core;

/**
 * Clearing the flag first means edits applied during this flush schedule a new one.
 */
final class ResetRunnable implements Runnable {
    final PersistentStore store;
    ResetRunnable(PersistentStore store) {
        this.store = store;
    }
    @Override
    public final void run() {
        // Allow the next flush to be scheduled, then run this one.
        store.flushScheduled.set(false);
        BackgroundTask.execute(store.flushTask);
    }
}
