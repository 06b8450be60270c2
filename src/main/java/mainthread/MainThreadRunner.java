/*
 * Process-wide singleton that delegates disk-IO execution, main-thread checks and main-thread
 * posts to one HandlerHelper; getExecutor exposes the same disk-IO path as a plain Executor.
 */
package mainthread;

import java.util.concurrent.Executor;

public final class MainThreadRunner extends androidx.arch.core.executor.TaskExecutor {
    private static volatile MainThreadRunner INSTANCE;
    private static final Executor DISK_IO_EXECUTOR = new DiskIoExecutor();
    private HandlerHelper helper = new HandlerHelper();


    private MainThreadRunner() {}

    public static Executor getExecutor() {
        return DISK_IO_EXECUTOR;
    }

    /**
     * Lazy double-checked creation; the volatile INSTANCE makes the fully built object visible to
     * other threads, and later calls return it without taking the lock.
     */
    public static MainThreadRunner getInstance() {
        if(INSTANCE != null) {
            return INSTANCE;
        }

        synchronized (MainThreadRunner.class) {
            if(INSTANCE == null) {
                INSTANCE = new MainThreadRunner();
            }
        }

        return INSTANCE;
    }



    public final void executeOnDiskIO(Runnable task) {
        helper.executeOnDiskIO(task);
    }

    public final boolean isMainThread() {
        return helper.isMainThread();
    }


    public final void postToMainThread(Runnable task) {
        helper.postToMainThread(task);
    }
}
