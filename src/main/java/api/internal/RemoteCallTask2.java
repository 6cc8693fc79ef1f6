/*
 * Runs a listener registration as an API call: executing it hands the client and this call's
 * completion source to the registrar. When the registrar has a listener key, the registrar and
 * unregistrar pair is stored under that key in the instance's registrations.
 */
package api.internal;

import android.os.RemoteException;
import annotation.NonNull;
import annotation.Nullable;
import api.FeatureInfo;
import api2.Api;
import tasks.Callback;

public final class RemoteCallTask2 extends TypedApiCall<Void> {
   private final ListenerMethod<Api.AnyClient, ?> registrar;
   private final RegisterMethod<Api.AnyClient, ?> unregistrar;


  public RemoteCallTask2(ApiDispatchPair pair, Callback<Void> callback) {
    super(3, callback);
    this.registrar = pair.unaryCall;
    this.unregistrar = pair.streamCall;
  }

  @Override
  @Nullable
  public final FeatureInfo[] getFeatures(ApiManager.ApiInstance<?> instance) {
    return this.registrar.getFeatures();
  }

  @Override
  public final boolean isRegistered(ApiManager.ApiInstance<?> instance) {
    // Reports the registrar's auto-unregister flag.
    return this.registrar.isAutoUnregister();
  }

  @Override
  public final void execute(ApiManager.ApiInstance<?> instance) throws RemoteException {
    this.registrar.doRegister(instance.getAnyClient(), this.completionSource);
    // Only registrars with a key are recorded, so registrations without one cannot be looked up
    // later.
    if(this.registrar.getListenerKey() != null) {
      instance.getRegistrations().put(this.registrar.getListenerKey(), new ApiDispatchPair(this.registrar, this.unregistrar));
    }

  }

  @Override
  public final void onSuccess(@NonNull PendingResultRegistry registry, boolean value) {
  }
}
