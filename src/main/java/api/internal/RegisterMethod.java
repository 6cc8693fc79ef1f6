/*
 * Base for an operation bound to one listener key. Subclasses implement registerListener, which
 * acts on an Api client of type A and reports through a Boolean callback source. getListenerHolder
 * returns the key.
 */
package api.internal;

import android.os.RemoteException;

import api2.Api;
import annotation.Keep;
import tasks.Callback;

@Keep
public abstract class RegisterMethod<A extends Api.AnyClient, L> {
  
  private final ListenerHolder.ListenerKey<L> listenerHolder;

  @Keep
  public RegisterMethod(ListenerHolder.ListenerKey<L> listenerHolder) {
    this.listenerHolder = listenerHolder;
  }

  @Keep
  public ListenerHolder.ListenerKey<L> getListenerHolder() {
    return this.listenerHolder;
  }

  @Keep
  @SuppressWarnings("WeakerAccess")
  public abstract void registerListener(
      A client, Callback<Boolean> source) throws RemoteException;
}
