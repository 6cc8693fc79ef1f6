/*
 * Abstract handle for a result that arrives later. Callers can block with await or awaitTimed,
 * cancel it, or register an api2.ResultCallback with or without a timeout.
 */
package api2;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

import nullness.NonNull;
import nullness.Nullable;

@annotations.Keep
public abstract class PendingResult<R extends Result> {
    /**
     * Distinct from api2.ResultCallback: this one receives only a Status and is the type that
     * addStatusListener takes.
     */
    @annotations.Keep
    public interface ResultCallback {
        @annotations.Keep
        void onResult(Status status);
    }

    public abstract void cancel();

    @NonNull
    public abstract R await();

    @NonNull
    public abstract R awaitTimed(long paramLong, @NonNull TimeUnit paramTimeUnit);

    public abstract boolean isCanceled();

    public abstract void setResultCallback(@NonNull api2.ResultCallback<? super R> paramServiceBroker);

    public abstract void setResultCallbackWithTimeout(@NonNull api2.ResultCallback<? super R> paramServiceBroker, long paramLong, @NonNull TimeUnit paramTimeUnit);

    /**
     * then, getSequenceNumber and addStatusListener throw in this base class and work only where a
     * subclass overrides them.
     */
    @NonNull
    public <S extends Result> TransformablePendingResult<S> then(@NonNull ResultTransform<? super R, ? extends S> x) {
        throw new UnsupportedOperationException();
    }

    @Nullable
    public Integer getSequenceNumber() {
        throw new UnsupportedOperationException();
    }

    @annotations.Keep
    public void addStatusListener(@NonNull ResultCallback callback) {
        throw new UnsupportedOperationException();
    }
}
