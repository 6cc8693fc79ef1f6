/*
 * Connection callbacks that, on connect, start the GoogleApiClientImpl with the client held in the
 * shared atomic reference and the given StatusPendingResult. Suspension is ignored.
 */
package api.internal;

import android.os.Bundle;

import api2.GoogleApiClient;

import java.util.concurrent.atomic.AtomicReference;

public final class ReconnectCallbacks implements GoogleApiClient.ConnectionCallbacks {
  
  private final GoogleApiClientImpl manager;
  private final AtomicReference<GoogleApiClient> connectionRef;
  private final StatusPendingResult callback;

  public ReconnectCallbacks(
      GoogleApiClientImpl manager,
      AtomicReference<GoogleApiClient> connectionRef,
      StatusPendingResult callback) {
    this.manager = manager;
    this.connectionRef = connectionRef;
    this.callback = callback;
  }

  @Override
  public final void onConnected(Bundle connectionHint) {
    // Reads the reference when the connection arrives, so a client stored there after construction
    // is the one used.
    GoogleApiClientImpl.startClientWithListener(
        this.manager,
        this.connectionRef.get(),
        this.callback,
        true);
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    /* no-op */
  }
}
