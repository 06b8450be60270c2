package com.appbrain.internal;

/**
 * Owner of a task that OwnerRunnable runs when posted.
 */
abstract class TaskOwner {
    abstract void run();

    static void runTask(TaskOwner owner) {
        owner.run();
    }
}
