package app.core;

/**
 * A runnable that enqueues the task and drains the queue.
 */
final class EnqueueRunnable implements Runnable {
  final SerialTaskQueue owner;
  final Runnable task;

  EnqueueRunnable(SerialTaskQueue owner, Runnable r) {
    this.owner = owner;
    this.task = r;
  }

  public final void run() {
    // Posted to the UI thread by SerialTaskQueue.execute, so the queue is changed there.
    owner.queue.add(task);
    if (owner.serial) {
      AdDispatcher.getInstance().submit(owner.drainTask);
    } else {
      owner.drainQueue();
    }
  }
}
