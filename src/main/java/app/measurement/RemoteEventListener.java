/*
 * Adapts an EventCallback to the EventHandlerStub interface. Each event passes through unchanged,
 * and the listener's id is the identity hash of the wrapped callback.
 */
package app.measurement;

import android.os.Bundle;

import app.measurement2.EventCallback;

public final class RemoteEventListener
  extends EventHandlerStub
{
  private final EventCallback delegate;
  
  public RemoteEventListener(EventCallback callback)
  {
    delegate = callback;
  }
  
  @Override
  public final void onEvent(String origin, String name, Bundle params, long timestamp)
  {
    delegate.onEvent(origin, name, params, timestamp);
  }
  
  @Override
  public final int id()
  {
    // Two listeners that wrap the same callback object report the same id.
    return System.identityHashCode(delegate);
  }
}
