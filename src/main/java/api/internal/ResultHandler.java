/*
 * Runs on the client's looper for one TransformedResultImpl and moves each transform outcome to
 * the next link under the owner's sync token.
 */
package api.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.Status;

import api2.PendingResult;

/**
 * Hands what a transform returned (message 0) to the next link of the chain on the client's
 * looper, or rethrows the transform's exception there (message 1).
 */
public final class ResultHandler extends Handler {
    private final TransformedResultImpl<?> owner;

    public ResultHandler(TransformedResultImpl<?> owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                PendingResult<?> result = (PendingResult<?>) msg.obj;
                synchronized (TransformedResultImpl.getSyncToken(owner)) {
                    TransformedResultImpl<?> next = TransformedResultImpl.getNextResult(owner);
                    // A null from the transform fails the next link with status 13; a
                    // FailedPendingResult passes its own status on; any other result becomes what
                    // the next link waits on.
                    if (result == null) {
                        TransformedResultImpl.updateStatus(next, new Status(13, "Transform returned null"));
                    } else if (result instanceof FailedPendingResult) {
                        TransformedResultImpl.updateStatus(next, ((FailedPendingResult<?>) result).getFailure());
                    } else {
                        next.setPendingResult(result);
                    }
                }
                break;
            case 1:
                // Rethrowing here surfaces the transform's exception on the looper thread, not on
                // the thread that ran the transform.
                throw (RuntimeException) msg.obj;
            default:
                break;
        }
    }
}
