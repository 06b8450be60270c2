/*
 * Queued task that tells the remote measurement service an activity was paused. It passes the
 * wrapped activity and the elapsed realtime recorded when the task was constructed.
 */
package measurement.service;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityPausedTask extends TimedTask {
  final ActivityLifecycleForwarder callbacks;
  final Activity activity;

  ActivityPausedTask(ActivityLifecycleForwarder cb, Activity a) {
    super(cb.service, true);
    callbacks = cb;
    activity = a;
  }

  @Override
  final void execute() throws RemoteException {
    MeasurementService remote = ServiceManager.getRemote(callbacks.service);
    Preconditions.checkNotNull(remote);
    remote.onActivityPaused(ObjectWrapper.wrap(activity), creationElapsedTime);
  }
}
