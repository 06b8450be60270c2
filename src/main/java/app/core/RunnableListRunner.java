/*
 * Runs, on the calling thread, each runnable in a snapshot of the dispatcher's main-thread task
 * list.
 */
package app.core;

final class RunnableListRunner implements Runnable {
  final AppInitRunnable owner;

  RunnableListRunner(AppInitRunnable owner) {
    this.owner = owner;
  }

  public final void run() {
    for (Runnable r :
        TaskQueueSnapshot.snapshot(owner.owner.mainThreadTasks)) {
      r.run();
    }
  }
}
