package api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Told when a pending result's result has been taken.
 */
public interface ResultRemovedListener {
    void onResultRemoved(BasePendingResult<?> pendingResult);
}
