/*
 * Queued task that asks the remote service for state to save for an activity. The BundleFuture the
 * forwarder is blocked on is passed as the reply receiver. No onFailure override exists, so if the
 * service is inactive or the call throws, the future stays unset and the forwarder's 50 ms wait
 * times out.
 */
package measurement.service;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivitySaveStateTask extends TimedTask {
  final ActivityLifecycleForwarder callbacks;
  final Activity activity;
  final BundleFuture future;

  ActivitySaveStateTask(ActivityLifecycleForwarder s, Activity a, BundleFuture f) {
    super(s.service, true);
    callbacks = s;
    activity = a;
    future = f;
  }

  @Override
  final void execute() throws RemoteException {
    MeasurementService remote = ServiceManager.getRemote(callbacks.service);
    Preconditions.checkNotNull(remote);
    remote.onActivitySaveInstanceState(ObjectWrapper.wrap(activity), future, creationElapsedTime);
  }
}
