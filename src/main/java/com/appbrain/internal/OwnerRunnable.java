/*
 * Runnable that calls TaskOwner.runTask with its owner when run.
 */
package com.appbrain.internal;

final class OwnerRunnable implements Runnable {
    final TaskOwner owner;

    OwnerRunnable(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TaskOwner.runTask(this.owner);
    }
}
