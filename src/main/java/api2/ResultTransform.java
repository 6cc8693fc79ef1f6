/*
 * Maps a successful result to a new pending result. transformFailure passes failures through
 * unchanged by default, and createFailedResult wraps a status in a FailedPendingResult.
 */
package api2;

import com.google.android.gms.common.api.Status;

import api.internal.FailedPendingResult;

import annotation.Annotated;
import annotation.NonNull;
import annotation.Nullable;

public abstract class ResultTransform<R extends Result, S extends Result> {
    @Nullable
    @Annotated
    public abstract PendingResult<S> transform(@NonNull R r);

    @NonNull
    public Status transformFailure(@NonNull Status status) {
        return status;
    }

    @NonNull
    public final PendingResult<S> createFailedResult(@NonNull Status status) {
        return new FailedPendingResult<>(status);
    }
}
