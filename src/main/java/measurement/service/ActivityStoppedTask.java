/*
 * Queued task telling the remote measurement service an activity stopped. It sends the wrapped
 * activity and the construction-time elapsed-realtime stamp, not the time the task runs.
 */
package measurement.service;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityStoppedTask extends TimedTask {
  final ActivityLifecycleForwarder callbacks;
  final Activity activity;

  ActivityStoppedTask(ActivityLifecycleForwarder cb, Activity a) {
    super(cb.service, true);
    callbacks = cb;
    activity = a;
  }

  @Override
  final void execute() throws RemoteException {
    MeasurementService remote = ServiceManager.getRemote(callbacks.service);
    Preconditions.checkNotNull(remote);
    remote.onActivityStopped(ObjectWrapper.wrap(activity), creationElapsedTime);
  }
}
