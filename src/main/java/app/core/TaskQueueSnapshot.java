package app.core;

import java.util.ArrayList;
import java.util.List;

final class TaskQueueSnapshot {
  /**
   * A copy of the list, taken under the dispatcher's lock that guards its queues.
   */
  static ArrayList<Runnable> snapshot(List<Runnable> tasks) {
    synchronized (AdDispatcher.getInstance()) {
      return new ArrayList<Runnable>(tasks);
    }
  }
}
