package measurement.service;

import android.os.RemoteException;
import android.os.SystemClock;

// A task that records when it was created and runs against the remote service unless the
// service is inactive.
abstract class TimedTask implements Runnable {
  final ServiceManager service;

  final long creationTime;
  /**
   * Monotonic clock, unaffected by wall-clock changes; lifecycle tasks send this, other tasks send
   * creationTime.
   */
  final long creationElapsedTime;
  final boolean logErrors;

  TimedTask(ServiceManager s, boolean errors) {
    service = s;
    // Dereferencing context makes a null context fail here, at construction.
    s.context.getClass();
    creationTime = System.currentTimeMillis();
    s.context.getClass();
    creationElapsedTime = SystemClock.elapsedRealtime();
    logErrors = errors;
  }

  /** Invoked by run() if the service is active when the task begins. */
  abstract void execute() throws RemoteException;

  /** Invoked by run() if the service is inactive or execute() fails. */
  protected void onFailure() {}

  @Override
  public final void run() {
    ServiceManager serviceManager = service;
    if (!ServiceManager.isInactive(serviceManager)) {
      try {
        execute();
        return;
      } catch (Exception e) {
        // Logged, not rethrown, so execution falls through to onFailure.
        ServiceManager.logException(serviceManager, e, false, logErrors);
      }
    }
    onFailure();
  }
}
