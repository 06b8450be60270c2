package com.appbrain.internal;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.recyclerview.widget.ErrorReporter;

import com.appbrain.AppBrainJobService;
import com.appbrain.AppBrainService;

import app.core.AppContextProvider;
import app.core.PackageUtils;

/**
 * Schedule wakeups.
 */
public final class WakeupScheduler {
    /**
     * Schedules a wakeup in the given amount of time.
     */
    public static void schedule(long millis) {
        // Below API level 24 an alarm is always used; from 24 up a job is used unless config
        // "forcealm" is exactly 1.
        boolean useAlarm = true;
        if (Build.VERSION.SDK_INT >= 24) {
            // Loads the Constants class before the config is read
            int state = Constants.state;
            useAlarm = ConfigStore.getInt("forcealm", 0) == 1;
        }
        if (useAlarm) {
            scheduleAlarm(millis);
        } else {
            scheduleJob(millis);
        }
    }

    /**
     * Schedules a job wakeup if none is pending. When alarms are used, the alarm is scheduled
     * again.
     */
    static void ensureScheduled() {
        // Same alarm-or-job choice as schedule(), so both entry points use the same mechanism.
        boolean useAlarm = true;
        if (Build.VERSION.SDK_INT >= 24) {
            // Loads the Constants class before the config is read
            int state = Constants.state;
            useAlarm = ConfigStore.getInt("forcealm", 0) == 1;
        }
        if (useAlarm) {
            // A zero delay replaces any pending alarm, because scheduleAlarm cancels the previous
            // one first.
            scheduleAlarm(0);
            return;
        }
        Context context = AppContextProvider.getContext();
        JobScheduler scheduler =
                (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        boolean hasJob = false;
        // Only jobs for AppBrainJobService count, so a job already pending for it is kept and its
        // timing is left alone.
        for (JobInfo info : scheduler.getAllPendingJobs()) {
            if (TextUtils.equals(info.getService().getClassName(),
                    AppBrainJobService.class.getName())) {
                hasJob = true;
                break;
            }
        }
        if (!hasJob) {
            scheduleJob(0);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Exception tryScheduleJob(JobScheduler js, long millis, boolean persisted) {
        final Context ctx = AppContextProvider.getContext();
        Exception exception;
        Integer jobId;
        JobInfo.Builder builder;
        try {
            jobId = BorderConfig.getInstance().getJobId();
            // The configured job id is used when it is non-null and non-zero, otherwise a fixed id.
            builder = new JobInfo.Builder((jobId == null || jobId.intValue() == 0)
                    ? 1205629301 : jobId.intValue(),
                    new ComponentName(ctx, AppBrainJobService.class));
            builder.setPersisted(persisted);
            builder.setMinimumLatency(millis);
        } catch (Exception e) {
            exception = e;
            exception.getMessage();
            return exception;
        }
        // The deadline is 10% later than the delay plus one second, e.g. millis 10000 gives 12000.
        long overrideDeadline = (long) (1000 + 1.1 * millis);
        try {
            builder.setOverrideDeadline(overrideDeadline);
            int scheduleReason = js.schedule(builder.build());
            // A non-success result becomes an exception so the caller's fallback chain handles it
            // like a thrown error.
            if (scheduleReason != JobScheduler.RESULT_SUCCESS) {
                throw new IllegalStateException("JobScheduler failed: " + scheduleReason);
            }
            return null;
        } catch (Exception e) {
            exception = e;
        }
        exception.getMessage();
        return exception;
    }

    /**
     * Schedule an alarm to get triggered after millis milliseconds. A negative value only cancels
     * the previous alarm.
     */
    private static void scheduleAlarm(long millis) {
        Context context = AppContextProvider.getContext();

        // The same request code and intent are used every time, so cancel() matches the alarm set
        // by the previous call.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0,
                new Intent(context, AppBrainService.class),
                PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Cancel any previously scheduled alarms and schedule a new one
        alarm.cancel(pendingIntent);
        if (millis >= 0) {
            // ELAPSED_REALTIME does not wake the device; the alarm fires once the device is awake
            // after the target time.
            alarm.set(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + millis, pendingIntent);
        }
    }

    /**
     * Schedule a job to run in millis milliseconds in the future. The deadline of the job is set to
     * millis * 1.1 + 1000 milliseconds.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void scheduleJob(long millis) {
        final Context ctx = AppContextProvider.getContext();
        JobScheduler js = (JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        // Cancel any previously scheduled jobs
        for (JobInfo info : js.getAllPendingJobs()) {
            if (TextUtils.equals(info.getService().getClassName(),
                    AppBrainJobService.class.getName())) {
                js.cancel(info.getId());
            }
        }
        if (millis < 0) {
            return; // Since we've already cancelled jobs, we are done at this point.
        }

        // Try the following:
        // Single job request with persisted = hasBootPermission;
        // Single job request with persisted = false;
        // for a delay of 0 or more than 7 days, the same with a delay of 1 ms or 7 days.
        PackageManager pm = PackageUtils.getPackageManager();
        // A persisted job needs RECEIVE_BOOT_COMPLETED, so persistence is only requested when it
        // is granted.
        boolean hasBootPermission =
                pm.checkPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED,
                        ctx.getPackageName())
                        == PackageManager.PERMISSION_GRANTED;

        Exception exception = tryScheduleJob(js, millis, hasBootPermission);
        if (exception == null) {
            return; // Everything OK, we are done
        }
        if (hasBootPermission) {
            exception = tryScheduleJob(js, millis, false);
            if (exception == null) {
                return; // Everything OK, we are done
            }
        }

        // If the delay is zero or longer than 7 days, retry with a changed interval.
        long maxPeriod = 7 * 24 * 60 * 60 * 1000;
        if (millis == 0 || millis > maxPeriod) {
            // A zero delay becomes 1 ms and any delay over 7 days becomes exactly 7 days.
            long newDelay = millis == 0 ? 1 : maxPeriod;
            exception = tryScheduleJob(js, newDelay, hasBootPermission);
            if (exception == null) {
                ErrorReporter.error("Scheduling job succeeded, but interval had to be changed to " + newDelay);
                return;
            }
            if (hasBootPermission) {
                exception = tryScheduleJob(js, newDelay, false);
                if (exception == null) {
                    ErrorReporter.error("Scheduling job succeeded, but interval had to be changed to " + newDelay);
                    return;
                }
            }
        }
        // Only reached when every attempt failed; the last exception is logged.
        ErrorReporter.error("scheduleJob", exception);
    }
}
