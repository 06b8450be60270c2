/*
 * Queued task that reports an activity's creation to the remote measurement service. It sends the
 * wrapped activity, a filtered copy of the saved state and the elapsed-realtime stamp taken when
 * the task was built.
 */
package measurement.service;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityCreatedTask extends TimedTask {
  final ActivityLifecycleForwarder callbacks;
  final Bundle savedState;
  final Activity activity;

  ActivityCreatedTask(ActivityLifecycleForwarder cb, Bundle b, Activity a) {
    super(cb.service, true);
    callbacks = cb;
    savedState = b;
    activity = a;
  }

  @Override
  final void execute() throws RemoteException {
    // A null saved state sends null. Otherwise a new bundle is sent that holds at most the
    // screen-service entry, and only when that entry is itself a Bundle, so no other saved keys
    // cross the binder.
    Bundle filteredState = null;
    Bundle savedState = this.savedState;
    if (savedState != null) {
      filteredState = new Bundle();
      if (savedState.containsKey("com.google.app_measurement.screen_service")) {
        Object savedServiceState = savedState.get("com.google.app_measurement.screen_service");
        if (savedServiceState instanceof Bundle) {
          filteredState.putBundle(
              "com.google.app_measurement.screen_service", (Bundle) savedServiceState);
        }
      }
    }
    MeasurementService remote = ServiceManager.getRemote(callbacks.service);
    // A null remote throws here; TimedTask.run catches it, logs it and calls the default no-op
    // onFailure.
    Preconditions.checkNotNull(remote);
    remote.onActivityCreated(ObjectWrapper.wrap(activity), filteredState, creationElapsedTime);
  }
}
