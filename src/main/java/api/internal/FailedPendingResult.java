package api.internal;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api2.Result;

/**
 * What a ResultTransform returns to fail the rest of its chain with a status; the chain passes
 * the status on without waiting for a result.
 */
public final class FailedPendingResult<R extends Result> extends BasePendingResult<R> {
    private final Status status;

    public FailedPendingResult(Status status) {
        super(Looper.getMainLooper());
        this.status = status;
    }

    public Status getFailure() {
        return status;
    }

    @Override
    protected R createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
