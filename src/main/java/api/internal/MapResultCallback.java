/*
 * Turns a completed task, whose result maps API keys to strings, into per-client connection
 * results on an ApiClientManager. Under the manager's lock it builds the partial results and
 * merges them into the saved results when the manager is connected. If no best failure remains, it
 * then releases pending work and wakes threads waiting on the manager's condition. The
 * VoidCallback runs at the end of each path.
 */
package api.internal;

import api.ConnectionResult;
import api2.AvailabilityException;
import collection.CacheMap;
import java.util.Collections;
import java.util.Map;
import tasks.CompleteListener;
import tasks.Task;
import annotation.NonNull;

// Collects per-client connection results when the task completes.

public final class MapResultCallback implements CompleteListener<Map<ApiKey<?>,String>> {

    private final ApiClientManager manager;
    private VoidCallback callback;

    public MapResultCallback(ApiClientManager apiClientManager, VoidCallback voidCallback) {
        this.manager = apiClientManager;
        this.callback = voidCallback;
    }

    public final void complete() {
        callback.onComplete();
    }

    @Override
    public final void onComplete(@NonNull Task<Map<ApiKey<?>,String>> task) {
        ApiClientManager.getLock(this.manager).lock();
        try {
            // If the manager is no longer connecting, the outcome is dropped and only the callback
            // runs.
            if (!ApiClientManager.isConnecting(this.manager)) {
                callback.onComplete();
                return;
            }
            // Success gives every optional client SUCCESS, in a map sized to the optional client
            // count.
            if (task.isSuccessful()) {
                ApiClientManager.setPartialResults(this.manager, new CacheMap<>(ApiClientManager.getOptionalClients(this.manager).size()));
                for (ApiClientImpl apiClientImpl : ApiClientManager.getOptionalClients(this.manager).values()) {
                    ApiClientManager.getPartialResults(this.manager).put(apiClientImpl.getApiKey(), ConnectionResult.SUCCESS);
                }
            } else if (task.getException() instanceof AvailabilityException) {
                AvailabilityException resultMapper = (AvailabilityException) task.getException();
                // With sign-in allowed, a client whose result passes checkCanAttemptSignIn gets
                // code 16, and the others keep the exception's result for that client; without
                // sign-in, the exception's map is used as it stands.
                if (ApiClientManager.getCanSignIn(this.manager)) {
                    ApiClientManager.setPartialResults(this.manager, new CacheMap<>(ApiClientManager.getOptionalClients(this.manager).size()));
                    for (ApiClientImpl apiClientImpl2 : ApiClientManager.getOptionalClients(this.manager).values()) {
                        ApiKey<?> apiKey = apiClientImpl2.getApiKey();
                        ConnectionResult connectionResult = resultMapper.getConnectionResult(apiClientImpl2);
                        if (ApiClientManager.checkCanAttemptSignIn(this.manager, apiClientImpl2, connectionResult)) {
                            ApiClientManager.getPartialResults(this.manager).put(apiKey, new ConnectionResult(16));
                        } else {
                            ApiClientManager.getPartialResults(this.manager).put(apiKey, connectionResult);
                        }
                    }
                } else {
                    ApiClientManager.setPartialResults(this.manager, resultMapper.getResults());
                }
            } else {
                task.getException();
                ApiClientManager.setPartialResults(this.manager, Collections.emptyMap());
            }
            // Waiting threads are woken only when no best failure remains, after scopes are
            // updated and pending work is drained.
            if (this.manager.isConnected()) {
                ApiClientManager.getSavedResults(this.manager).putAll(ApiClientManager.getPartialResults(this.manager));
                if (ApiClientManager.getBestFailure(this.manager) == null) {
                    ApiClientManager.updateRequiredScopes(this.manager);
                    ApiClientManager.drainPending(this.manager);
                    ApiClientManager.getCondition(this.manager).signalAll();
                }
            }
            callback.onComplete();
        } finally {
            ApiClientManager.getLock(this.manager).unlock();
        }
    }
}
