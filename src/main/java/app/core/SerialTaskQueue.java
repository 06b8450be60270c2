package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * A queue that runs at most one background task at a time, even if enqueued from different
 * threads. Enqueuing and delayed scheduling happen on the UI thread; the queued runnables run on a
 * background thread.
 */
public final class  SerialTaskQueue {
  /**
   * Contains the tasks for background execution.
   */
  final LinkedList<Runnable> queue = new LinkedList<Runnable>();

  /**
   * Current task being executed. Might be null.
   */
  BackgroundTask currentTask;

  /**
   * Handler used to enqueue with a delay.
   */
  final Handler handler = new Handler(Looper.getMainLooper());


  /**
   * Runnables waiting for their delay to elapse, mapped to the wrappers that will enqueue them.
   */
  final HashMap<Runnable, Runnable> delayedRunnables = new HashMap<Runnable, Runnable>();

  /**
   * One reusable drain runnable per queue.
   */
  final Runnable drainTask = new QueueDrainRunnable(this);
  final boolean serial;

  /** Creates a queue that hands the draining of the queue to the dispatcher. */
  public SerialTaskQueue() {
    // serial is always true as constructed, so draining always goes through the dispatcher.
    serial = true;
  }

  /** Enqueues the runnable from the UI thread. */
  public final void execute(Runnable r) {
    // Enqueuing hops to the UI thread so the unsynchronized queue is changed from one thread.
    MainThread.runOnUiThread(new EnqueueRunnable(this, r));
  }

  /**
   * Enqueues the runnable after the given delay elapses. Scheduling the same runnable again before
   * that restarts the delay. This can be used to debounce repeated tasks.
   */
  public final void executeDelayed(Runnable r, long delayMs) {
    MainThread.runOnUiThread(new DelayedEnqueueRunnable(this, r, delayMs));
  }

  /**
   * Polls a runnable from the queue and starts it as a background task, unless a task is already
   * running.
   */
  final void drainQueue() {
    // At most one runnable runs at a time; QueuedTask.onPostExecute clears this and calls back
    // here.
    if (currentTask != null) {
      return;
    }
    Runnable r = queue.poll();
    if (r == null) {
      return;
    }
    currentTask = new QueuedTask(this, r);
    currentTask.executeTask(new Void[0]);
  }

  /**
   * Reset timer on one Runnable. Used to debounce a task.
   */
  static void scheduleDelayed(SerialTaskQueue owner, Runnable r, final long delayMs) {
    // Cancel any task scheduled to run this action in the future
    Runnable queuedTask = owner.delayedRunnables.remove(r);
    if (queuedTask != null) {
      // Cancelling the old wrapper means a runnable scheduled twice within the delay runs once.
      // For example, with 500 ms and calls at 0 and 300 ms, it is enqueued at 800 ms.
      owner.handler.removeCallbacks(queuedTask);
    }

    // Wrap the actual runnable so that running the runnable after the given delay, actually
    // enqueues it.
    DelayedRunnable delayedRunnable = new DelayedRunnable(owner, r);
    // The key is the caller's runnable, so a later call with the same runnable finds and cancels
    // this wrapper.
    owner.delayedRunnables.put(r, delayedRunnable);
    owner.handler.postDelayed(delayedRunnable, delayMs);
  }
}
