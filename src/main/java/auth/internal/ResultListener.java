package auth.internal;

import tasks.Callback;

/**
 * Ties one run of an operation to the task its caller holds: the operation's result or failure
 * completes the task.
 */
public final class ResultListener<ResultT> {
    public final OperationBase<ResultT, ?> operation;
    private final Callback<ResultT> source;

    public ResultListener(OperationBase<ResultT, ?> operation, Callback<ResultT> source) {
        this.operation = operation;
        this.source = source;
    }

    public final void setResult(ResultT result) {
        source.trySetResult(result);
    }

    public final void setException(Exception exception) {
        source.trySetException(exception);
    }
}
