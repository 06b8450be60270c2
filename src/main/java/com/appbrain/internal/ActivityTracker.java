/*
 * Forwards activity lifecycle events to the listeners that ActivityListenerRegistry keeps for each
 * activity. Pause and resume reach whatever listeners the registry reports for that activity.
 * Destroy drops the activity's entry from the registry's map and destroys each listener that was
 * in it. Every other callback does nothing.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   /**
    * Registry whose listenersByActivity map and listenersFor lookup this tracker reads; it is
    * shared with whoever registers the listeners.
    */
   final ActivityListenerRegistry owner;

   ActivityTracker(ActivityListenerRegistry owner) {
      this.owner = owner;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      // Removing the entry before calling destroy means later lookups no longer see the listeners,
      // and the map stops holding the destroyed activity.
      Set<ActivityListener> listenerSet = (Set) this.owner.listenersByActivity.remove(activity);
      // An activity that never had listeners has no entry, so remove returns null and nothing is
      // destroyed.
      if (listenerSet != null) {
         Iterator<ActivityListener> iterator = listenerSet.iterator();
         while (iterator.hasNext()) {
            iterator.next().destroy();
         }
      }
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      // The registry supplies the list for this activity; each listener in it is paused in list
      // order.
      List listeners = ActivityListenerRegistry.listenersFor(this.owner, activity);
      Iterator iterator = listeners.iterator();
      while (iterator.hasNext()) {
         ((ActivityListener) iterator.next()).pause();
      }
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      List listeners = ActivityListenerRegistry.listenersFor(this.owner, activity);
      Iterator iterator = listeners.iterator();
      while (iterator.hasNext()) {
         ((ActivityListener) iterator.next()).resume();
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }
}
