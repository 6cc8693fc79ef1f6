package api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import api2.Api;

/**
 * The calls of a GoogleApiClient whose results have not been taken yet; they fail when the
 * connection is lost.
 */
public final class UnconsumedApiCalls {
    public static final Status CANCELLED_STATUS = new Status(8, "The connection to Google Play services was lost");

    public final Set<BasePendingResult<?>> results =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private final ResultRemovedListener removedListener = new RemoveResultCallback(this);

    public UnconsumedApiCalls(Map<Api.ClientBuilderBase<?>, Api.ClientConnection> clients) {
    }

    public void add(BasePendingResult<?> result) {
        results.add(result);
        result.setCallback(removedListener);
    }

    public void remove(BasePendingResult<?> result) {
        results.remove(result);
    }

    /** Stops tracking; results no client waits for any more are canceled. */
    public void clear() {
        for (BasePendingResult<?> result : results.toArray(new BasePendingResult<?>[0])) {
            result.setCallback(null);
            if (result.cancelIfOrphaned()) {
                results.remove(result);
            }
        }
    }

    /** The connection was lost: every call still waiting fails. */
    public void onStateChange() {
        for (BasePendingResult<?> result : results.toArray(new BasePendingResult<?>[0])) {
            result.forceFailureUnlessReady(CANCELLED_STATUS);
        }
    }
}
