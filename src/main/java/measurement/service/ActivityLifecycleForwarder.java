/*
 * Registered as application lifecycle callbacks, it turns each activity event into a task object
 * and hands it to ServiceManager.submit with the manager it was built with. Each task reads that
 * manager back through its reference to this forwarder. Save-instance-state is the only event that
 * waits for an answer, and it merges that answer into the outgoing bundle.
 */
package measurement.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Forwards activity lifecycle callbacks to the service associated with the instance. */
final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
  /**
   * Shared by every task this forwarder creates; tasks reach it as callbacks.service.
   */
  final ServiceManager service;

  ActivityLifecycleForwarder(ServiceManager s) {
    service = s;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedState) {
    ActivityCreatedTask activityCreatedTask = new ActivityCreatedTask(this, savedState, activity);
    ServiceManager.submit(service, activityCreatedTask);
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    ActivityDestroyedTask activityDestroyedTask = new ActivityDestroyedTask(this, activity);
    ServiceManager.submit(service, activityDestroyedTask);
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    ActivityPausedTask activityPausedTask = new ActivityPausedTask(this, activity);
    ServiceManager.submit(service, activityPausedTask);
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    ActivityResumedTask activityResumedTask = new ActivityResumedTask(this, activity);
    ServiceManager.submit(service, activityResumedTask);
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    BundleFuture result = new BundleFuture();
    ActivitySaveStateTask activitySaveStateTask =
        new ActivitySaveStateTask(this, activity, result);
    ServiceManager.submit(service, activitySaveStateTask);
    // Blocks up to 50 ms for the service to fill the future through its binder.
    // ActivitySaveStateTask does not override onFailure, so a failed task simply lets the wait run
    // out. On timeout, interruption or a null reply nothing is merged and the activity's own saved
    // state stays unchanged.
    Bundle bundle2 = result.awaitBundle(/* timeout= */ 50);
    if (bundle2 != null) {
      bundle.putAll(bundle2);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    ActivityStartedTask activityStartedTask = new ActivityStartedTask(this, activity);
    ServiceManager.submit(service, activityStartedTask);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    ActivityStoppedTask activityStoppedTask = new ActivityStoppedTask(this, activity);
    ServiceManager.submit(service, activityStoppedTask);
  }
}
