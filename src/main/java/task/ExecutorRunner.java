package task;

import java.util.concurrent.Executor;

/**
 * Hands each submitted task, wrapped as an ExecutorTask, to the executor given at construction.
 */
public final class ExecutorRunner {
    private final Executor execeutor;


    /**
     * Package-private, so only code in this package can choose the executor.
     */
    ExecutorRunner(Executor executor) {
        execeutor = executor;
    }

    public final Executor getExecutor() {
        return execeutor;
    }

    public final void submit(String tag, String value, TaskArg... args) {
        ExecutorTask task = new ExecutorTask(tag, value, args);
        execeutor.execute(task);
    }
}
