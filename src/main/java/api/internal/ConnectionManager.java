/*
 * Contract for an object that drives a connection lifecycle: restoring saved state, connecting and
 * disconnecting, reacting to suspension or a per-API failure, reporting whether it is connected,
 * and taking API calls to queue or run.
 */
package api.internal;

import android.os.Bundle;

import api.ConnectionResult;
import api2.Api;
import api2.Result;

public interface ConnectionManager {

  void restoreState(Bundle bundle);

  void connect();

  void disconnect();

  void onConnectionSuspended(int cause);

  /**
   * The optional flag tells the implementation whether the failed API was optional.
   */
  void onConnectionFailed(
      ConnectionResult connectionResult, Api<?> api, boolean optional);

  boolean isConnected();

  <A extends Api.AnyClient, T extends ApiCallBase2.ApiCall<? extends Result, A>> T enqueue(
      T t);

  <A extends Api.AnyClient, R extends Result, T extends ApiCallBase2.ApiCall<R, A>> T execute2(T t);
}
