/*
 * Result callback that removes its pending result from the owner registry's collection as soon as
 * any status arrives.
 */
package api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api2.PendingResult;

public final class PendingResultRemover implements PendingResult.ResultCallback {

  private final PendingResultRegistry owner;
  private final BasePendingResult result;

  public PendingResultRemover(PendingResultRegistry owner, BasePendingResult result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void onResult(Status status) {
    // The status is never inspected, so success, failure and cancellation all remove the entry in
    // the same way.
    PendingResultRegistry.getPendingResults(this.owner).remove(this.result);
  }
}
