package auth.internal;

/**
 * Holds an operation with the long value given to it as its time. Both fields are final.
 */
public final class TimedRequest {

    @this_.implements__2
    public final OperationBase request;
    public final long timestamp;

    public TimedRequest(@this_.implements__2 OperationBase operation, long when) {
        this.request = operation;
        this.timestamp = when;
    }
}
