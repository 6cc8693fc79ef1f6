/*
 * Implements ConnectionManager over a ConnectionManager2 client, running each API call on the Api
 * client stored under that call's client key, and tracks a connecting flag. isConnected enters the
 * connecting state while the shared status handler has pending callbacks, clearing their finally
 * callbacks; otherwise it transitions the client to disconnected. disconnectIfNeeded and connect
 * both reset the flag, either dropping unconsumed calls or sending a RecaptchaCheck.
 */
package api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;

import api.ConnectionResult;
import api2.Api;
import api2.Result;
import app.common.Preconditions;
import app.common.ServiceClient;

import com.google.android.gms.common.api.Status;

public final class ApiClientConnection implements ConnectionManager {

  private final ConnectionManager2 client;
  private boolean connecting;

  public ApiClientConnection(ConnectionManager2 client) {
    this.connecting = false;
    this.client = client;
  }

  public static ConnectionManager2 getClient(ApiClientConnection connection) {
    return connection.client;
  }

  /**
   * Acts only while the flag is set. It clears the unconsumed calls, then re-runs isConnected with
   * the flag false, which either sets it again because callbacks are still pending or transitions
   * the client to disconnected.
   */
  public final void disconnectIfNeeded() {
    if (this.connecting) {
      this.connecting = false;
      this.client.statusHandler.unconsumedApiCalls.clear();
      this.isConnected();
    }
  }

  @Override
  public final boolean isConnected() {
    if (this.connecting) {
      return false;
    } else if (this.client.statusHandler.hasPendingCallbacks()) {
      this.connecting = true;
      for (TransformedResultImpl pendingResult 
          : this.client.statusHandler.statusListeners) {
        pendingResult.clearFinallyCallback();
      }
      return false;
    } else {
      this.client.transitionToDisconnected(null);
      return true;
    }
  }

  @Override
  public final <A extends Api.AnyClient, 
               T extends ApiCallBase2.ApiCall<? extends Result, A>> T enqueue(
      T apiCall) {
    try {
      // The call is recorded as unconsumed before it runs, so disconnectIfNeeded can later drop it
      // from that list.
      this.client.statusHandler.unconsumedApiCalls.add(apiCall);
      
      final GoogleApiClientImpl handler =
          this.client.statusHandler;
      final Api.ClientKey<A> clientKey = apiCall.getClientKey();
      final Api.ClientConnection clientConnection = 
          handler.apiClients.get(clientKey);
      
    final Api.AnyClient anyClient = clientConnection;
    Preconditions.checkNotNullWithMessage(anyClient, "Appropriate Api was not requested.");
    
    // A disconnected Api client whose key already has a stored connection result fails the call
    // with status 17 instead of running it; a disconnected client with no stored result still gets
    // the call.
    if ((!clientConnection.isConnected()) 
        && client.connectionResults.containsKey(apiCall.getClientKey())) {
      apiCall.setFailedResult(new Status(17));
    } else {
      Api.AnyClient then = anyClient;
      // A ServiceClient is replaced by its callbacks object before the cast to A and the run; any
      // other client is passed as is.
      apiCall.run((A) (then instanceof ServiceClient 
          ? ((ServiceClient) then).getCallbacks() 
          : then));
    }             
    } catch (DeadObjectException deadObject) {
      // A DeadObjectException from the lookup or run is not rethrown; a RetryCallback is sent
      // through the client instead, and the call is still returned.
      this.client.sendResult(new RetryCallback(this, this));
    }

    return apiCall;
  }
  
  @Override
  public final <A extends Api.AnyClient, 
                 R extends Result, 
                 T extends ApiCallBase2.ApiCall<R, A>> T execute2(
      T call) {
    return this.enqueue(call);
  }
  
  @Override
  public final void connect() {
    if (this.connecting) {
      this.connecting = false;
      this.client.sendResult(new RecaptchaCheck(this, this));
    }
  }

  @Override
  public final void restoreState(Bundle savedInstanceState) {
    // no-op
  }

  @Override
  public final void disconnect() {
    /* no-op */
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    // Transitions to disconnected first, then reports the cause together with the current
    // connecting flag.
    client.transitionToDisconnected(null);
    client.clientCallbacks.handleStateChange(cause, this.connecting);
  }

  @Override
  public final void onConnectionFailed(
      ConnectionResult result,
      Api<?> proxy,
      boolean isApiRequired) {
    /* no-op */ 
  }
}
