/*
 * Wraps an Executor; submit packs a tag, a value and the arguments into an ExecutorTask and runs
 * that task on the executor.
 */
package task;

import java.util.concurrent.Executor;

public final class ExecutorRunner {
    private final Executor executor;


    ExecutorRunner(Executor executor) {
        this.executor = executor;
    }

    public final Executor getExecutor() {
        return executor;
    }

    public final void submit(String tag, String value, TaskArg... args) {
        ExecutorTask task = new ExecutorTask(tag, value, args);
        executor.execute(task);
    }
}
