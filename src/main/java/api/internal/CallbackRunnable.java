/*
 * Handles the outcome of a client's first connection for the ApiManager instance registered under
 * the callbacks' feature key. A failure is passed to that instance. A success marks the callbacks
 * ready, then either flushes scopes (when the client uses the default account) or requests the
 * remote service with the client's scopes. A SecurityException from that request becomes a failed
 * result with code 10.
 */
package api.internal;

import api.ConnectionResult;

/**
 * Callback executed to handle the initial connection results.
 */
public final class CallbackRunnable implements Runnable {
  private final ApiManager.ClientCallbacks clientCallbacks;
  private final ConnectionResult connectionResult;

  public CallbackRunnable(ApiManager.ClientCallbacks clientCallbacks,
                          ConnectionResult connectionResult) {
    this.clientCallbacks = clientCallbacks;
    this.connectionResult = connectionResult;
  }

  @Override
  public final void run() {
    final ApiManager.ApiInstance<?> callbackRef =
        (ApiManager.ApiInstance<?>) ApiManager.getInstances(ApiManager.getInstance())
            .get(ApiManager.ClientCallbacks.getFeatureKey(this.clientCallbacks));
    // With no instance registered under the key, the result is dropped.
    if (callbackRef == null) {
      return;
    }

    if (!connectionResult.isSuccess()) {
      callbackRef.deliverResult(connectionResult);
    } else {
      ApiManager.ClientCallbacks.setReady(this.clientCallbacks, true);
      if (ApiManager.ClientCallbacks.getClient(this.clientCallbacks).usesDefaultAccount()) {
        ApiManager.ClientCallbacks.flushScopes(this.clientCallbacks);
      } else {
        try {
          // The account argument is null here; only the client's own scopes are passed.
          ApiManager.ClientCallbacks.getClient(this.clientCallbacks).getRemoteService(null,
              ApiManager.ClientCallbacks.getClient(this.clientCallbacks).getScopes());
        } catch (SecurityException e) {
          callbackRef.deliverResult(
              new ConnectionResult(10));
        }
      }
    }
  }
}
