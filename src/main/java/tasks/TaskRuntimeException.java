package tasks;

/**
 * Thrown by getResult when the task failed; the cause is the task's exception.
 */
public final class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
