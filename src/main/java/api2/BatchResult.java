/*
 * Holds a batch's overall Status and its member array. take uses a token from Builder.add to pick
 * out one member's result.
 */
package api2;

import com.google.android.gms.common.api.Status;

import app.common.Preconditions;

import java.util.concurrent.TimeUnit;

public final class BatchResult implements Result {
    private final Status status;
    private final PendingResult<?>[] results;

    public BatchResult(Status status, PendingResult<?>[] pendingResults) {
        this.status = status;
        this.results = pendingResults;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    public final <R extends Result> R take(BatchResultToken<R> batchResultToken) {
        boolean inRange = false;
        // The token's index must be below the array length, or checkArgumentWithMessage rejects
        // it.
        if (batchResultToken.index < this.results.length) {
            inRange = true;
        }
        Preconditions.checkArgumentWithMessage(inRange, "The result token does not belong to this batch");
        // The member is asked for its result with a zero timeout.
        return (R) this.results[batchResultToken.index].awaitTimed(0L, TimeUnit.MILLISECONDS);
    }
}
