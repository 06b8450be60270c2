/*
 * Checks the wake-up job. A recorded click sends one event and schedules AppBrainJobService 30000
 * ms out. A run of the job after the clicked app is installed sends a second event and schedules
 * the next run again. The second test checks that PersistedEventList keeps at most 32 events and
 * drops the oldest.
 */
package com.appbrain.internal;

import static com.appbrain.internal.SdkTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.appbrain.AppBrainJobService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adserver.AdServerStandIn;
import app.core.AdDispatcher;
import app.core.AppContextProvider;
import app.core.AppCore;
import app.settings.StatEvent;

@RunWith(RobolectricTestRunner.class)
public class SdkWakeUpTest {
    @After
    public void stopServer() {
        AdServerStandIn.stop();
    }

    /** The delay of the pending wake-up job, -1 when there is none. */
    private static long nextWakeUp(JobScheduler jobs) {
        // Reads the minimum latency of the first pending job that targets AppBrainJobService and
        // ignores other jobs.
        return jobs.getAllPendingJobs().stream()
                .filter(job -> job.getService().getClassName().equals(AppBrainJobService.class.getName()))
                .mapToLong(JobInfo::getMinLatencyMillis).findFirst().orElse(-1);
    }

    @Test
    public void aWakeUpSendsTheInstallOfAClickedAppAndSchedulesTheNextOne() throws Exception {
        SdkTestSupport.startSdk();
        JobScheduler jobs = (JobScheduler) AppContextProvider.getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        StatEventHolder.instance.recordClick("com.example.clicked", "offerwall", "as=0");
        // While it waits for the job to be scheduled, the click's event also reaches the ev
        // endpoint once.
        waitFor(() -> nextWakeUp(jobs) == 30000);
        assertEquals(1, AdServerStandIn.requestCount("ev"));
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.clicked";
        installed.firstInstallTime = System.currentTimeMillis();
        shadowOf(AppContextProvider.getContext().getPackageManager()).installPackage(installed);

        // A job is no longer pending once it runs.
        jobs.cancelAll();
        AppBrainJobService service = Robolectric.setupService(AppBrainJobService.class);
        // JobParameters is null here. true means the work goes on in the background, so the test
        // waits for the shadow to report the job finished.
        assertTrue(service.onStartJob(null));
        waitFor(() -> shadowOf(service).getIsJobFinished());
        assertEquals(2, AdServerStandIn.requestCount("ev"));
        // The run schedules the next wake-up with the same 30000 ms delay.
        assertEquals(30000, nextWakeUp(jobs));
    }

    @Test
    public void theEventsWaitingToBeSentKeepTheNewest32() {
        AppCore.init(RuntimeEnvironment.getApplication());
        // Emptying the stored list first keeps events from earlier work out of the count.
        AdDispatcher.getInstance().getPrefs().edit().putString("SendAppEvents", "").apply();
        PersistedEventList pending = new PersistedEventList(StatEvent.parser());
        // 33 events is one more than the cap: events[0] is dropped and events[1] to events[32]
        // remain in order.
        StatEvent[] events = new StatEvent[33];
        for (int i = 0; i < events.length; i++) {
            events[i] = StatEventFactory.create("com.example.app" + i, 1, null, "t").build();
            pending.add(events[i]);
        }
        assertEquals(32, pending.size());
        assertArrayEquals(events[1].toByteArray(), pending.get(0).toByteArray());
        assertArrayEquals(events[32].toByteArray(), pending.get(31).toByteArray());
    }
}
