package com.appbrain.internal;

import app.core.BackgroundTask;

final class ConfigFetchTask extends BackgroundTask {
    final long delayMs;
    final StatEventFactory owner;
    final Runnable onDone;

    ConfigFetchTask(StatEventFactory owner, long delayMs, Runnable onDone) {
        super();
        this.owner = owner;
        this.delayMs = delayMs;
        this.onDone = onDone;
    }

    @Override  // app.core.BackgroundTask
    protected final Object doInBackground() {
        return StatEventFactory.sendPendingEvents(this.owner);
    }

    @Override  // app.core.BackgroundTask
    protected final void onPostExecute(Object value) {
        boolean allSent = ((Boolean)value).booleanValue();
        long delay = this.delayMs;
        // When a send failed, the delay is capped at 450000 ms (7.5 minutes), and a negative delay
        // also becomes 450000. When all were sent, the delay passes through unchanged, negatives
        // included.
        if(!allSent && (delay < 0 || delay > 450000)) {
            delay = 450000L;
        }

        WakeupScheduler.schedule(delay);
        this.onDone.run();
    }
}
