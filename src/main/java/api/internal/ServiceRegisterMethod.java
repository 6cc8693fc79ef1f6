/*
 * Raw-typed RegisterMethod that carries an EventRecord.Listener. When called, it passes the client
 * and callback source to the register method of whatever EventRecord.Listener.unwrap returns for
 * that listener.
 */
package api.internal;

import android.os.RemoteException;

import api2.Api;
import tasks.Callback;

public final class ServiceRegisterMethod extends RegisterMethod {

  private final EventRecord.Listener serviceListener;

  public ServiceRegisterMethod(EventRecord.Listener listener,
      ListenerHolder.ListenerKey listenerKey) {
    super(listenerKey);
    this.serviceListener = listener;
  }

  @Override
  public final void registerListener(Api.AnyClient client,
      Callback source) throws RemoteException {
    EventRecord.Listener.unwrap(this.serviceListener)
        .register(client, source);
  }
}
