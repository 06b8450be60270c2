/*
 * Holds the background body of a BackgroundTask. It marks the task detached, lowers the thread to
 * background priority, runs doInBackground and posts the result. It also returns the result so the
 * wrapping future holds it.
 */
package app.core;

import android.os.Process;

import java.util.concurrent.Callable;

final class TaskCallable implements Callable {
    final BackgroundTask task;
    Object[] args;
    TaskCallable(BackgroundTask task) {
        this.task = task;
    }
    @Override
    public final Object call() {
        // The flag is set before the work starts, ahead of the result delivery at the end.
        task.detached.set(true);
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        Object result = task.doInBackground();
        BackgroundTask.postResult(task, result);
        return result;
    }
}
