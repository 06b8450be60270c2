// Stand-in for the measurement SDK's client hub (not served; the measurement service is not
// rebuilt), under the name its callers in measurement.service use. It holds the context and the
// bound remote service, if any, and runs the submitted tasks in order on one background thread.
package measurement.service;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ServiceManager {
    final Context context;
    private final MeasurementService remote;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    ServiceManager(Context context, MeasurementService remote) {
        this.context = context;
        this.remote = remote;
    }

    /** The bound remote service, or null when none is bound. */
    static MeasurementService getRemote(ServiceManager manager) {
        return manager.remote;
    }

    static void submit(ServiceManager manager, Runnable task) {
        manager.executor.execute(task);
    }

    /** With no bound service there is nothing to send to. */
    static boolean isInactive(ServiceManager manager) {
        return manager.remote == null;
    }

    static void logException(ServiceManager manager, Exception e, boolean fatal, boolean logErrors) {
        if (logErrors) {
            Log.w("AM", "Measurement call failed", e);
        }
    }
}
