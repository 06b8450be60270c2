package task;

import android.util.Log;

import java.util.Arrays;

/**
 * One task submitted to an ExecutorRunner: when run, it logs its value and arguments under its
 * tag.
 */
final class ExecutorTask implements Runnable {
    private final String tag;
    private final String value;
    private final TaskArg[] args;

    ExecutorTask(String tag, String value, TaskArg... args) {
        this.tag = tag;
        this.value = value;
        this.args = args;
    }

    @Override
    public final void run() {
        Log.d(tag, value + " " + Arrays.toString(args));
    }
}
