/*
 * Tracks pending results and task callbacks in weak, synchronized maps, each entry flagged with
 * whether it must always be cancelled. Tracking attaches a ListenerRemoval or PendingResultRemover
 * to each entry. cancelAll fails only the flagged entries, using the sign-out status.
 * forceCancelAll fails every entry, using the cancelled status.
 */
package api.internal;

import api2.Result;
import api2.StatusException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import tasks.Callback;

// Helper class to track pending results and task sources and fail them together.
public final class PendingResultRegistry {
  /**
   * Weak keys let a result that nothing else references drop out without explicit removal.
   */
  private final Map<BasePendingResult<?>, Boolean> pendingResults =
      Collections.synchronizedMap(new WeakHashMap<BasePendingResult<?>, Boolean>());
  private final Map<Callback<?>, Boolean> listenerResults =
      Collections.synchronizedMap(new WeakHashMap<Callback<?>, Boolean>());

  public static Map getPendingResults(PendingResultRegistry registry) {
    return registry.pendingResults;
  }

  public static Map getListenerResults(PendingResultRegistry registry) {
    return registry.listenerResults;
  }

  private final void failAll(boolean failAll, Status status) {
    Map<BasePendingResult<?>, Boolean> copyPending;
    synchronized (pendingResults) {
      // Each map is copied under its own lock, so the loops below iterate snapshots; failing an
      // entry can lead to its removal from the live map without disturbing the iteration.
      copyPending = new HashMap<>(pendingResults);
    }
    Map<Callback<?>, Boolean> copyListener;
    synchronized (listenerResults) {
      copyListener = new HashMap<>(listenerResults);
    }
    for (Map.Entry<BasePendingResult<?>, Boolean> entry : copyPending.entrySet()) {
      // With failAll false only entries tracked with alwaysCancel true are failed; for example, an
      // entry tracked with false survives cancelAll but not forceCancelAll.
      if (failAll || entry.getValue()) {
        entry.getKey().forceFailureUnlessReady(status);
      }
    }
    for (Map.Entry<Callback<?>, Boolean> entry : copyListener.entrySet()) {
      if (failAll || entry.getValue()) {
        entry.getKey().trySetException(new StatusException(status));
      }
    }
  }

  /**
   * Fails the tracked results that were registered to always be cancelled.
   */
  public final void cancelAll() {
    failAll(false, ApiManager.signOutStatus);
  }

  public final void forceCancelAll() {
    failAll(true, UnconsumedApiCalls.CANCELLED_STATUS);
  }

  public final <TResult> void trackListener(Callback<TResult> listener, boolean alwaysCancel) {
    listenerResults.put(listener, alwaysCancel);
    listener.getTask().addOnCompleteListener(new ListenerRemoval(this, listener));
  }

  public final void trackResult(BasePendingResult<? extends Result> pendingResult,
                                boolean alwaysCancel) {
    pendingResults.put(pendingResult, alwaysCancel);
    pendingResult.addStatusListener(new PendingResultRemover(this, pendingResult));
  }

  public final boolean hasPending() {
    // Both live maps are read without copying; weakly held entries that have been collected no
    // longer count.
    return !pendingResults.isEmpty() || !listenerResults.isEmpty();
  }
}
