/*
 * Service client base whose service-specific parts are delegated to an Api.ServiceClient. The
 * start action, the descriptor and the conversion from binder to interface all come from it, and
 * each state change is forwarded to it together with its service.
 */
package app.common;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api2.Api;
import api2.GoogleApiClient;

public class ServiceClient<T extends IInterface> extends ServiceClientBase<T> {
  private final Api.ServiceClient<T> callbacks;
  
  public ServiceClient(Context paramContext, Looper paramLooper, int paramInt, GoogleApiClient.ConnectionCallbacks paramConnectionCallbacks, GoogleApiClient.ConnectionFailedListener paramConnectionFailedListener, ClientSettings paramClientSettings, Api.ServiceClient<T> paramc) {
    // The base constructor takes the settings before the callbacks, an order that differs from
    // this constructor's parameters.
    super(paramContext, paramLooper, paramInt, paramClientSettings, paramConnectionCallbacks, paramConnectionFailedListener);
    this.callbacks = paramc;
  }
  
  public Api.ServiceClient<T> getCallbacks() {
    return this.callbacks;
  }
  
  @Override
  public void onSetState(int paramInt, T paramT) {
    this.callbacks.setService(paramInt, paramT);
  }
  
  @Override
  public String getStartServiceAction() {
    return this.callbacks.getStartServiceAction();
  }
  
  @Override
  public String getServiceDescriptor() {
    return this.callbacks.getServiceDescriptor();
  }

  @Override
  public T createServiceInterface(IBinder paramIBinder) {
    return this.callbacks.createServiceInterface(paramIBinder);
  }
}
