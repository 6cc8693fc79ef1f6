/*
 * Groups several pending results into one that completes with a BatchResult. Builder.add records
 * each member and hands back a token holding its position. build passes the list to the
 * constructor, which copies it into an array in the same order and registers a StatusCallback on
 * each member. The lock, the remaining count and the finished and canceled flags are reached
 * through static accessors. Cancelling the batch cancels every member, while cancelBase cancels
 * only the batch.
 */
package api2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.List;

public final class BatchPendingResult extends BasePendingResult<BatchResult> {
    private boolean finished;
    private boolean canceled;

    private final Object lock = new Object();
    private int remaining;
    private final PendingResult<?>[] pendingResults;

    private BatchPendingResult(List<PendingResult<?>> list, GoogleApiClient apiClient) {
        super(apiClient);
        // remaining starts at the member count and decrementRemaining counts it down, so with 3
        // members the third call returns 1 and leaves 0.
        this.remaining = list.size();
        this.pendingResults = new PendingResult[this.remaining];
        // With no members there is nothing to wait for, so it completes at once with
        // Status.RESULT_SUCCESS and an empty array.
        if (list.isEmpty()) {
            setResult(new BatchResult(Status.RESULT_SUCCESS, this.pendingResults));
        } else {
            for (int i = 0; i < list.size(); i++) {
                PendingResult<?> pendingResult = list.get(i);
                this.pendingResults[i] = pendingResult;
                // Each member gets its own StatusCallback, constructed with this batch.
                pendingResult.addStatusListener(new StatusCallback(this));
            }
        }
    }

    // Static accessors for the batch state.
    public static boolean markFinished(BatchPendingResult batch, boolean value) {
        batch.finished = true;
        return true;
    }

    public static int getRemaining(BatchPendingResult batch) {
        return batch.remaining;
    }

    public static Object getLock(BatchPendingResult batch) {
        return batch.lock;
    }

    public static boolean isFinished(BatchPendingResult batch) {
        return batch.finished;
    }

    public static boolean markCanceled(BatchPendingResult batch, boolean value) {
        batch.canceled = true;
        return true;
    }

    // Returns the count before decrementing it.
    public static int decrementRemaining(BatchPendingResult batch) {
        // Post-decrement: with remaining at 2 this returns 2 and leaves 1, so a return of 1 comes
        // from the call that takes the last member.
        return batch.remaining--;
    }

    public static PendingResult[] getPendingResults(BatchPendingResult batch) {
        return batch.pendingResults;
    }

    public static boolean wasCanceled(BatchPendingResult batch) {
        return batch.canceled;
    }

    public static void cancelBase(BatchPendingResult batch) {
        // Cancels only the batch itself. cancel also cancels every member.
        batch.callSuperCancel();
    }

    @Override
    public final void cancel() {
        super.cancel();
        // super.cancel runs first, then the members are cancelled in array order.
        for (PendingResult<?> pendingResult : this.pendingResults) {
            pendingResult.cancel();
        }
    }

    @Override
    public final BatchResult createFailedResult(Status status) {
        // A failed batch keeps the member array, so tokens from Builder.add still index into it.
        return new BatchResult(status, this.pendingResults);
    }

    public BatchPendingResult(List list, GoogleApiClient googleApiClient, StatusCallback statusCallback) {
        this(list, googleApiClient);
    }

    public static final class Builder {
        private GoogleApiClient apiClient;
        private List<PendingResult<?>> pendingResults = new ArrayList();

        public Builder(GoogleApiClient googleApiClient) {
            this.apiClient = googleApiClient;
        }

        public final <R extends Result> BatchResultToken<R> add(PendingResult<R> pendingResult) {
            // The token index is the list size before adding, so the first member gets 0 and the
            // second gets 1, which matches its slot in the array the constructor fills.
            BatchResultToken<R> batchResultToken = new BatchResultToken(this.pendingResults.size());
            this.pendingResults.add(pendingResult);
            return batchResultToken;
        }

        public final BatchPendingResult build() {
            return new BatchPendingResult(this.pendingResults, this.apiClient);
        }
    }

    /**
     * Bridge for cancelBase, because a static method cannot call super.cancel itself.
     */
    private void callSuperCancel() {
        super.cancel();
    }
}
