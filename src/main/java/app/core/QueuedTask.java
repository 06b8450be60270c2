package app.core;

/**
 * A task that runs a queued runnable. Afterwards it clears the currentTask field and calls
 * drainQueue() to possibly execute another queued runnable.
 */
final class QueuedTask extends BackgroundTask {
  final SerialTaskQueue owner;
  final Runnable task;

  QueuedTask(SerialTaskQueue owner, Runnable r) {
    this.owner = owner;
    this.task = r;
  }

  protected final Object doInBackground() {
    task.run();
    return null;
  }

  /**
   * Clearing currentTask first lets drainQueue start the next runnable. A cancelled task skips
   * this, which stalls the queue.
   */
  protected final void onPostExecute(Object result) {
    owner.currentTask = null;
    owner.drainQueue();
  }
}
