/*
 * Runnable that first takes the ConnectionCallbacks lock and clears its connecting state. If the
 * service is not yet connected, it then logs at debug level and hands over the remote service.
 */
package app.measurement2;

public final class ConnectTask
    implements Runnable
{

  public final RemoteService callback;

  public final ConnectionCallbacks owner;

  public ConnectTask(ConnectionCallbacks owner, RemoteService callback)
  {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    synchronized (owner)
    {
      // The connecting state is cleared even when the service is already connected.
      ConnectionCallbacks.setConnecting(owner, false);
      if (!owner.service.isConnected())
      {
        owner.service.appMeasurement.getStorage().getDebugLogger().log("Connected to remote service");
        owner.service.setService(callback);
      }
      return;
    }
  }
}
