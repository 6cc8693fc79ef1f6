package api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Callback that listens for a pending result to be removed.
 */
public final class RemoveResultCallback implements ResultRemovedListener {
  private final ResultRegistry registry;

  public RemoveResultCallback(ResultRegistry resultRegistry) {
    registry = resultRegistry;
  }

  @Override
  public final void onResultRemoved(BasePendingResult<?> pendingResult) {
    // Removes the result from the registry before calling it back.
    registry.results.remove(pendingResult);
    pendingResult.catch__4();
  }
}
