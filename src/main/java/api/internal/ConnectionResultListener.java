/*
 * Finishes a connect attempt across several API clients once the availability task completes, all
 * while holding the manager's lock. It rebuilds the saved per-key results from the task outcome,
 * merges any partial results, and decides the overall outcome. With no failure it updates required
 * scopes and drains pending calls; otherwise it stops connecting and reports the failure to the
 * status handler. Waiters on the manager's condition are signalled whenever the manager is still
 * connecting.
 */
package api.internal;

import annotations.NonNull;
import api.ConnectionResult;
import api2.AvailabilityException;
import collection.CacheMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import tasks.CompleteListener;
import tasks.Task;

/**
 * Implementation of {@link CompleteListener} that records the connection results and drains the
 * pending connection.
 */
public final class ConnectionResultListener implements CompleteListener<Map<ApiKey<?>, String>> {
  private final ApiClientManager owner;

  private ConnectionResultListener(ApiClientManager apiClientManager) {
    owner = apiClientManager;
  }

  @Override
  public final void onComplete(@NonNull Task<Map<ApiKey<?>, String>> task) {
    ApiClientManager.getLock(owner).lock();
    try {
      // A result arriving after connecting has stopped changes nothing and signals no waiters; the
      // finally block still releases the lock.
      if (!ApiClientManager.isConnecting(owner)) {
        return;
      }
      // On success every client key maps to SUCCESS, and the overall connection result is not
      // touched here.
      if (task.isSuccessful()) {
        ApiClientManager.setSavedResults(owner,
            new CacheMap(ApiClientManager.getApiClients(owner).size()));
        for (final ApiClientImpl<?> client
            : (Collection<ApiClientImpl<?>>) ApiClientManager.getApiClients(owner).values()) {
          ConnectionResult result = ConnectionResult.SUCCESS;
          ApiClientManager.getSavedResults(owner).put(client.getApiKey(), result);
        }
      } else {
        final Exception exception = task.getException();
        if (exception instanceof AvailabilityException) {
          final AvailabilityException availabilityException =
              (AvailabilityException) exception;

          // When sign-in is possible, each client is checked separately: one that may still
          // attempt sign-in is saved with code 16 instead of the failure taken from the exception.
          if (ApiClientManager.getCanSignIn(owner)) {
            ApiClientManager.setSavedResults(owner,
                new CacheMap(ApiClientManager.getApiClients(owner).size()));

            for (final ApiClientImpl<?> client
                : (Collection<ApiClientImpl<?>>) ApiClientManager.getApiClients(owner).values()) {
              final ApiKey<?> key = client.getApiKey();
              final ConnectionResult result = availabilityException
                  .getConnectionResult(client);

              // Replace the result of clients that may still sign in.
              if (ApiClientManager.checkCanAttemptSignIn(owner, client, result)) {
                ApiClientManager.getSavedResults(owner).put(
                    key, new ConnectionResult(16));
              } else {
                ApiClientManager.getSavedResults(owner).put(key, result);
              }
            }
          } else {
            // Without sign-in, the exception's own result map is used as it stands.
            ApiClientManager.setSavedResults(owner, availabilityException.getResults());
          }
          // The overall result becomes the best failure the manager selects from the saved
          // results.
          ApiClientManager.setConnectionResult(owner, ApiClientManager.getBestFailure(owner));
        } else {
          // For any other exception, the saved map is replaced with an empty one and the overall
          // result is set to code 8.
          task.getException();
          ApiClientManager.setSavedResults(owner,
              new CacheMap(ApiClientManager.getApiClients(owner).size()));
          ApiClientManager.setConnectionResult(
              owner, new ConnectionResult(8));
        }
      }
      // Partial results overwrite saved entries with the same key, and the best failure is
      // recomputed over the merged map.
      if (ApiClientManager.getPartialResults(owner) != null) {
        ApiClientManager.getSavedResults(owner).putAll(ApiClientManager.getPartialResults(owner));
        ApiClientManager.setConnectionResult(owner, ApiClientManager.getBestFailure(owner));
      }
      // A null overall result means no failure was recorded, so the attempt proceeds instead of
      // stopping.
      if (ApiClientManager.getConnectionResult(owner) == null) {
        ApiClientManager.updateRequiredScopes(owner);
        ApiClientManager.drainPending(owner);
      } else {
        ApiClientManager.stopConnecting(owner, false);
        ApiClientManager.getStatusHandler(owner).onConnectionFailed(
            ApiClientManager.getConnectionResult(owner));
      }
      // Waiters are woken only after the saved results and the overall result are final, and while
      // the lock is still held.
      ApiClientManager.getCondition(owner).signalAll();
    } finally {
      ApiClientManager.getLock(owner).unlock();
    }
  }

  public ConnectionResultListener(ApiClientManager apiClientManager, ListenerAccessor accessor) {
    this(apiClientManager);
  }
}
