package app.core;

import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An abstraction for performing an action on a background thread and getting the result on the UI
 * thread.
 */
public abstract class BackgroundTask {
  // 1 pending, 2 running, 3 finished.
  volatile int status = 1;
  /**
   * When set, onPostExecute is skipped but the status still becomes finished.
   */
  final AtomicBoolean cancelled = new AtomicBoolean();
  /**
   * When set, postResultIfAttached drops the result and the status never becomes finished.
   */
  final AtomicBoolean detached = new AtomicBoolean();

  private final TaskCallable worker = new TaskCallable(this);
  private final FutureTask future = new TaskFuture(this, worker);

  /**
   * Does the work on a background thread and returns the result.
   */
  protected abstract Object doInBackground();

  static void postResult(BackgroundTask task, Object result) {
    MainThread.handler.post(new TaskResultRunnable(task, result));
  }

  static void postResultIfAttached(BackgroundTask task, Object result) {
    if (!task.detached.get()) {
      MainThread.handler.post(new TaskResultRunnable(task, result));
    }
  }

  /** Receives the result on the UI thread, unless the task was cancelled. */
  protected abstract void onPostExecute(Object result);

  /**
   * Starts the task and will execute its doInBackground method on a background thread. A task can
   * be executed only once.
   *
   * @param args The parameters of the task.
   */
  public final void executeTask(Object... args) {
    Executor executor = BackgroundTask.executor;
    // A pending task runs. Cases 1 and 2 throw, and any other mapped value falls through and runs
    // again.
    if (status != 1) {
      switch (TaskStateMap.stateMap[androidx.fragment.app.EnumOrdinals.ordinal(status)]) {
        case 1:
          throw new IllegalStateException("Cannot execute task:" + " the task is already running.");
        case 2:
          throw new IllegalStateException(
              "Cannot execute task:"
                  + " the task has already been executed "
                  + "(a task can be executed only once)");
        default:
          break;
      }
    }

    // Set before submitting, so a second call on the same thread throws.
    this.status = 2;
    // The args must be on the worker before the future can run.
    worker.args = args;
    executor.execute(future);
  }

  /**
   * Runs on the shared pool with no result posted to the UI thread.
   */
  public static void execute(Runnable runnable) {
    executor.execute(runnable);
  }

  public static final ExecutorService THREAD_POOL_EXECUTOR;
  private static volatile ExecutorService executor;

  static {
    // Twice the processor count, clamped to 4..16. For example, 1 CPU gives 4, 4 give 8, and 12
    // give 16.
    int poolSize = Math.min(16, Math.max(4, ApiCompat.getInstance().getProcessorCount() * 2));
    THREAD_POOL_EXECUTOR = Executors.newFixedThreadPool(poolSize, new BackgroundThreadFactory());
    new LinkedList<Runnable>();
    executor = THREAD_POOL_EXECUTOR;
  }
}
