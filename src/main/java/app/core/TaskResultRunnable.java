package app.core;

/** Used to post results on the UI thread. */
final class TaskResultRunnable implements Runnable {
  final BackgroundTask task;
  final Object result;

  TaskResultRunnable(BackgroundTask task, Object result) {
    this.task = task;
    this.result = result;
  }

  public final void run() {
    // The status becomes finished even when onPostExecute is skipped because the task was
    // cancelled.
    if (!task.cancelled.get()) {
      task.onPostExecute(result);
    }
    // Finished.
    task.status = 3;
  }
}
