/*
 * Per-child callback that folds each Status into a BatchPendingResult while holding the batch's
 * lock, and completes the batch when the last child reports.
 */
package api2;

import com.google.android.gms.common.api.Status;

public final class StatusCallback implements PendingResult.ResultCallback {
    private final BatchPendingResult batchPendingResult;

    public StatusCallback(BatchPendingResult batchPendingResult) {
        this.batchPendingResult = batchPendingResult;
    }

    @Override
    public final void onResult(Status status) {
        synchronized (BatchPendingResult.getLock(this.batchPendingResult)) {
            // Once the batch is canceled, later child results are ignored and don't decrement the
            // remaining count.
            if (this.batchPendingResult.isCanceled()) {
                return;
            }
            // A canceled status sets the cancel flag; any other non-success sets the flag that is
            // later read through isFinished.
            if (status.isCanceled()) {
                BatchPendingResult.markCanceled(this.batchPendingResult, true);
            } else if (!status.isSuccess()) {
                BatchPendingResult.markFinished(this.batchPendingResult, true);
            }
            BatchPendingResult.decrementRemaining(this.batchPendingResult);
            // Only the last child to report completes the batch. For example, with three children
            // of which one fails, the third call finds 0 remaining and sets a BatchResult with
            // status code 13.
            if (BatchPendingResult.getRemaining(this.batchPendingResult) == 0) {
                if (BatchPendingResult.wasCanceled(this.batchPendingResult)) {
                    BatchPendingResult.cancelBase(this.batchPendingResult);
                } else {
                    // Uses Status(13) if any child failed, otherwise RESULT_SUCCESS; the result
                    // also carries the batch's pending results.
                    Status status2 = BatchPendingResult.isFinished(this.batchPendingResult) ?
                            new Status(13) : Status.RESULT_SUCCESS;
                    this.batchPendingResult.setResult(new BatchResult(status2, BatchPendingResult.getPendingResults(this.batchPendingResult)));
                }
            }
        }
    }
}
