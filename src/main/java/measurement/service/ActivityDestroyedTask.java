/*
 * Queued task that tells the remote measurement service an activity was destroyed. The stamp is
 * the elapsed realtime captured at construction, so it reflects the callback rather than when the
 * task eventually runs.
 */
package measurement.service;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityDestroyedTask extends TimedTask {
  final ActivityLifecycleForwarder callbacks;
  final Activity activity;

  ActivityDestroyedTask(ActivityLifecycleForwarder cb, Activity a) {
    super(cb.service, true);
    callbacks = cb;
    activity = a;
  }

  @Override
  final void execute() throws RemoteException {
    MeasurementService remote = ServiceManager.getRemote(callbacks.service);
    Preconditions.checkNotNull(remote);
    remote.onActivityDestroyed(ObjectWrapper.wrap(activity), creationElapsedTime);
  }
}
