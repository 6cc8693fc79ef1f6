/*
 * Describes registering a listener kept in a ListenerHolder with an Api client of type A.
 * Subclasses implement doRegister, which completes the given Void callback source, while this base
 * keeps the required features and an auto-unregister flag. The one-argument constructor leaves
 * features null and auto-unregister off. Both clearListener and getListenerKey delegate to the
 * same holder.
 */
package api.internal;

import android.os.RemoteException;

import api.FeatureInfo;
import api2.Api;
import annotation.Keep;
import tasks.Callback;
import lint.Nullable;

@Keep
public abstract class ListenerMethod<A extends Api.AnyClient, L> {

  private final ListenerHolder<L> listenerHolder;
  private final FeatureInfo[] features;
  private final boolean autoUnregister;
  
  
  
  @Keep
  public ListenerMethod(ListenerHolder<L> listenerHolder) {
    this.listenerHolder = listenerHolder;
    this.features = null;
    this.autoUnregister = false;
  }

  @Keep
  @SuppressWarnings("WeakerAccess")
  public ListenerMethod(
      ListenerHolder<L> listenerHolder, 
      FeatureInfo[] features, 
      boolean autoUnregister) {
    this.listenerHolder = listenerHolder;
    this.features = features;
    this.autoUnregister = autoUnregister;
  }

  @Keep
  @SuppressWarnings("WeakerAccess")
  public abstract void doRegister(
      A client, Callback<Void> source) throws RemoteException;
  
  @Keep
  public void clearListener() {
    this.listenerHolder.clear();
  }

  @Keep
  public @Nullable FeatureInfo[] getFeatures() {
    return features;
  }

  @Keep
  public ListenerHolder.ListenerKey<L> getListenerKey() {
    return listenerHolder.getListenerKey();
  }

  public final boolean isAutoUnregister() {
    return autoUnregister;
  }
}
