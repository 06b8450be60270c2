/*
 * Runnable that asks WakeupScheduler to make sure a wakeup is scheduled.
 */
package com.appbrain.internal;

final class WakeupCheckTask implements Runnable {
    WakeupCheckTask() {
        super();
    }

    @Override
    public final void run() {
        WakeupScheduler.ensureScheduled();
    }
}
