/*
 * Wraps a task's callable in a FutureTask. When the future finishes, it passes the outcome to
 * BackgroundTask.postResultIfAttached: a normal result as it is, and a cancellation as null.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

final class TaskFuture extends FutureTask {
    final BackgroundTask task;
    TaskFuture(BackgroundTask backgroundTask, final Callable callable) {
        super(callable);
        this.task = backgroundTask;
    }

    @Override
    protected final void done() {
        try {
            // get() is guaranteed to never block because done() is only called when the
            // Future is finished.
            Object result = get();
            BackgroundTask.postResultIfAttached(task, result);
        } catch (InterruptedException e) {
            // ignored
        } catch (ExecutionException e) {
            // An exception from doInBackground reaches here wrapped in ExecutionException. Its
            // cause is rethrown unchecked on the thread that completed the future.
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            BackgroundTask.postResultIfAttached(task, null);
        }
    }
}
