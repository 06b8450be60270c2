package app.core;

/**
 * A runnable that schedules the task to be enqueued after the given delay.
 */
final class DelayedEnqueueRunnable implements Runnable {
  final SerialTaskQueue owner;
  final Runnable task;
  final long delayMs;

  DelayedEnqueueRunnable(SerialTaskQueue owner, Runnable task, long delayMs) {
    this.owner = owner;
    this.task = task;
    this.delayMs = delayMs;
  }

  public final void run() {
    // Runs on the UI thread, as the DelayedRunnable callbacks do, so delayedRunnables is touched
    // from one thread.
    SerialTaskQueue.scheduleDelayed(owner, task, delayMs);
  }
}
