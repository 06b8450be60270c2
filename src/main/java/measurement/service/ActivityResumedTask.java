/*
 * Queued task forwarding an activity's resume to the remote measurement service. The wrapped
 * activity goes with the elapsed-realtime stamp taken at construction rather than at execution.
 */
package measurement.service;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityResumedTask extends TimedTask {
  final ActivityLifecycleForwarder callbacks;
  final Activity activity;

  ActivityResumedTask(ActivityLifecycleForwarder cb, Activity a) {
    super(cb.service, true);
    callbacks = cb;
    activity = a;
  }

  @Override
  final void execute() throws RemoteException {
    MeasurementService remote = ServiceManager.getRemote(callbacks.service);
    Preconditions.checkNotNull(remote);
    remote.onActivityResumed(ObjectWrapper.wrap(activity), creationElapsedTime);
  }
}
