/*
 * Task executor behind MainThreadRunner: background work goes to a fixed pool of four worker
 * threads, and main-thread posts go through one lazily created Handler on the main Looper.
 */
package mainthread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerHelper extends androidx.arch.core.executor.TaskExecutor {
    private final Object lock = new Object();
    private final ExecutorService executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    private volatile Handler mainHandler;


    /**
     * Builds an asynchronous Handler; before API 28 it reaches the hidden constructor by
     * reflection with async set to true, and any reflection failure falls back to a plain Handler.
     */
    private static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }

        try {
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class,
                    Handler.Callback.class, boolean.class);
            return constructor.newInstance(looper, null, true);
        }
        catch (IllegalAccessException|InstantiationException|NoSuchMethodException e) {
            return new Handler(looper);
        }
        catch (InvocationTargetException e) {
            return new Handler(looper);
        }

    }


    public final void executeOnDiskIO(Runnable task) {
        executor.execute(task);
    }

    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }


    public final void postToMainThread(Runnable task) {
        // Double-checked locking: the volatile field lets most calls skip the lock, and the second
        // check inside the lock stops two threads from creating two handlers.
        if(mainHandler == null) {
            synchronized(lock) {
                if(mainHandler == null) {
                    mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(task);
    }
}
