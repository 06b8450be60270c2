package com.appbrain;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.appbrain.internal.SdkController;
import com.appbrain.internal.StatEventFactory;

/**
 * Woken by WakeupScheduler's alarm: runs the SDK's periodic work, which schedules the next
 * wake-up, then stops.
 */
public final class AppBrainService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SdkController.getInstance().init(this, false);
        StatEventFactory.runWakeup(() -> stopSelf(startId));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
