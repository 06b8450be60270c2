package app.core;

/**
 * A reusable runnable that drains the queue.
 */
final class QueueDrainRunnable implements Runnable {
  final SerialTaskQueue owner;

  QueueDrainRunnable(SerialTaskQueue owner) {
    this.owner = owner;
  }

  /**
   * One instance per queue, submitted each time a serial queue needs draining.
   */
  public final void run() {
    owner.drainQueue();
  }
}
