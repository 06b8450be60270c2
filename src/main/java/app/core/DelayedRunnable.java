package app.core;

/**
 * Runnable that wraps the actual runnable so that running a runnable after a delay, causes it to be
 * queued up instead of executed.  This can be used to debounce events.
 */
final class DelayedRunnable implements Runnable {
  final SerialTaskQueue owner;
    final Runnable task;

    DelayedRunnable(SerialTaskQueue owner, Runnable task) {
      this.owner = owner;
      this.task = task;
    }

    public final void run() {
      // The mapping is dropped before enqueuing, so a later executeDelayed starts a fresh delay
      // instead of cancelling this run.
      owner.delayedRunnables.remove(this.task);
      owner.queue.add(this.task);
      if (owner.serial) {
        AdDispatcher.getInstance().submit(owner.drainTask);
      } else {
        owner.drainQueue();
      }
    }
  }
