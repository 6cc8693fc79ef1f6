/*
 * Applies the owner's transform to a result and posts the outcome to the owner's handler. Message
 * 0 carries the returned pending result, and message 1 carries a RuntimeException thrown by the
 * transform. In every case the finally block clears the transformRunning flag, releases the input
 * result, and detaches the owner from its client if that client is still reachable.
 */
package api.internal;

import annotations.Annotated;
import api2.GoogleApiClient;
import api2.PendingResult;
import api2.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultDispatchRunnable implements Runnable {
  private final TransformedResultImpl owner;
  private final Result result;

  public ResultDispatchRunnable(TransformedResultImpl transformedResultImpl, Result result) {
    owner = transformedResultImpl;
    this.result = result;
  }

  @Annotated
  @Override
  public final void run() {
    try {
      try {
        // The flag is set only for the span of the transform call and is cleared in the finally
        // block.
        BasePendingResult.transformRunning.set(Boolean.TRUE);
        PendingResult returnedPendingResult =
            TransformedResultImpl.getTransform(owner).transform(result);
        TransformedResultImpl.getHandler(owner).sendMessage(
            TransformedResultImpl.getHandler(owner).obtainMessage(0, returnedPendingResult));
      } catch (RuntimeException e) {
        // Only RuntimeExceptions are posted; an Error propagates once the finally block has run.
        TransformedResultImpl.getHandler(owner).sendMessage(
            TransformedResultImpl.getHandler(owner).obtainMessage(1, e));
      }
    } finally {
      BasePendingResult.transformRunning.set(Boolean.FALSE);
      TransformedResultImpl.releaseResult(owner, result);
      GoogleApiClient client =
          (GoogleApiClient) TransformedResultImpl.getApiClientRef(owner).get();
      // The client is held weakly and may already be gone, in which case there is nothing to
      // detach from.
      if (client != null) {
        client.removeStatusListener(owner);
      }
    }
  }
}
