/*
 * Holds a possibly null OperationBase together with a long timestamp, both fixed once constructed.
 */
package auth.internal;

public final class TimedRequest {

    @androidx.annotation.Nullable
    public final OperationBase request;
    public final long timestamp;

    public TimedRequest(@androidx.annotation.Nullable OperationBase operation, long when) {
        this.request = operation;
        this.timestamp = when;
    }
}
