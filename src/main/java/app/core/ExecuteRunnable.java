/*
 * When run, hands the wrapped runnable to the shared background executor.
 */
package app.core;

final class ExecuteRunnable  implements Runnable {
  final Runnable task;

  ExecuteRunnable(Runnable r) {
    this.task = r;
  }

  public final void run() {
    BackgroundTask.execute(task);
  }
}
