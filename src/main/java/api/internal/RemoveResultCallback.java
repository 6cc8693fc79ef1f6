package api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Callback that listens for a pending result to be removed.
 */
public final class RemoveResultCallback implements ResultRemovedListener {
  private final UnconsumedApiCalls registry;

  public RemoveResultCallback(UnconsumedApiCalls resultRegistry) {
    registry = resultRegistry;
  }

  @Override
  public final void onResultRemoved(BasePendingResult<?> pendingResult) {
    // Removes the result from the registry before calling it back.
    registry.results.remove(pendingResult);
  }
}
