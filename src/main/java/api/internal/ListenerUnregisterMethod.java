/*
 * Unregisters the listener stored under one key in an ApiManager instance's registration map,
 * completing a Boolean source. execute removes the registration, calls its stream call with the
 * instance's client and the completion source, then clears the unary call's listener; a missing
 * key yields false. The query methods read the same map without removing anything.
 */
package api.internal;

import android.os.RemoteException;

import api.FeatureInfo;
import tasks.Callback;
import lint.NonNull;
import lint.Nullable;

@SuppressWarnings("ThisEscapedInObjectConstruction")
public final class ListenerUnregisterMethod 
    extends TypedApiCall<Boolean> {

  private final ListenerHolder.ListenerKey<?> listenerKey;

  public ListenerUnregisterMethod(
      ListenerHolder.ListenerKey<?> listenerKey,
      Callback<Boolean> source) {
    super(4, source);
    this.listenerKey = listenerKey;
  }

  @Override
  public final void onSuccess(@NonNull PendingResultRegistry results, boolean complete) {
    // no-op
  }

  @Override
  public final @Nullable FeatureInfo[] getFeatures(
      ApiManager.ApiInstance<?> manager) {
    final ApiDispatchPair registration =
        manager.getRegistrations().get(this.listenerKey);
    if (registration == null) {
      return null;
    }
    return registration.unaryCall.getFeatures();
  }

  @Override
  public final boolean isRegistered(ApiManager.ApiInstance<?> manager) {
    final ApiDispatchPair registration =
        manager.getRegistrations().get(this.listenerKey);
    // True only when a registration exists and its unary call is marked auto-unregister.
    return (registration != null) && registration.unaryCall.isAutoUnregister();
  }

  @Override
  public final void execute(ApiManager.ApiInstance<?> manager) throws RemoteException {
    // Removing before the client call means a second execute for the same key finds nothing and
    // reports false.
    final ApiDispatchPair registration =
        manager.getRegistrations().remove(this.listenerKey);
    
    if (registration != null) {
      registration.streamCall.registerListener(manager.getAnyClient(), completionSource);
      registration.unaryCall.clearListener();
    } else {
      this.completionSource.trySetResult(Boolean.FALSE);
    }
  }
}
