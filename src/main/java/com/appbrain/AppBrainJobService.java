package com.appbrain;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.appbrain.internal.SdkController;
import com.appbrain.internal.StatEventFactory;

/**
 * Started by WakeupScheduler's job: runs the SDK's periodic work, which schedules the next
 * wake-up, then finishes the job.
 */
public final class AppBrainJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        SdkController.getInstance().init(this, false);
        StatEventFactory.runWakeup(() -> jobFinished(params, false));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
