/*
 * Executor that forwards each command to the disk-IO thread pool of the singleton
 * MainThreadRunner.
 */
package mainthread;

import java.util.concurrent.Executor;

final class DiskIoExecutor implements Executor {

    @Override
    public final void execute(Runnable command) {
        MainThreadRunner runner = MainThreadRunner.getInstance();
        runner.executeOnDiskIO(command);
    }
}
