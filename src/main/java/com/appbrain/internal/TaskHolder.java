/*
 * Holds one pending Callback. When it is set, dispatchPending runs it in the background through
 * RunnableTask kind 0.
 */
package com.appbrain.internal;

import app.core.BackgroundTask;

final class TaskHolder {
    volatile Callback pending;

    TaskHolder() {
        super();
    }

    static void dispatchPending(TaskHolder holder) {
        Callback pending = holder.pending;
        if(pending != null) {
            BackgroundTask.execute(new RunnableTask(holder, 0, pending));
        }
    }
}
