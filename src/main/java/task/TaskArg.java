package task;

/**
 * An argument handed to ExecutorRunner.submit; the task logs it as text.
 */
public interface TaskArg {
}
