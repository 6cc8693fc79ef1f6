package app.measurement2;

public final class ConnectTask
    implements Runnable
{

  public final RequestData callback;

  public final ServiceConnector owner;

  public ConnectTask(ServiceConnector owner, RequestData callback)
  {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    // Under the connector lock, clears the connecting flag first. It then binds the callback only
    // when the service is not yet connected.
    synchronized (owner)
    {
      ServiceConnector.setConnecting(owner, false);
      if (!owner.service.isConnected())
      {
        owner.service.host.getStorage().getDebugLogger().log("Connected to remote service");
        owner.service.bind(callback);
      }
      return;
    }
  }
}
