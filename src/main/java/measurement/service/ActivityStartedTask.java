/*
 * Queued task forwarding an activity's start to the remote measurement service. It sends the
 * wrapped activity and the elapsed realtime captured when the task was built.
 */
package measurement.service;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityStartedTask extends TimedTask {
  final ActivityLifecycleForwarder callbacks;
  final Activity activity;

  ActivityStartedTask(ActivityLifecycleForwarder cb, Activity a) {
    super(cb.service, true);
    callbacks = cb;
    activity = a;
  }

  @Override
  final void execute() throws RemoteException {
    MeasurementService remote = ServiceManager.getRemote(callbacks.service);
    Preconditions.checkNotNull(remote);
    remote.onActivityStarted(ObjectWrapper.wrap(activity), creationElapsedTime);
  }
}
