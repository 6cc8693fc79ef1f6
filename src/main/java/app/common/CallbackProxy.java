/*
 * Client-side binder proxy for the callbacks interface named by the descriptor. Each method packs
 * its arguments into a parcel from obtainParcel and sends it with transact under its own
 * transaction code.
 */
package app.common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelHelper;
import binder.ProxyBase;

public final class CallbackProxy extends ProxyBase implements GmsCallbacks {
  public CallbackProxy(IBinder paramIBinder) {
    super(paramIBinder, "com.google.android.gms.common.internal.IGmsCallbacks");
  }
  

  @Override
  public final void onStatusBundle(int paramInt, Bundle paramBundle) throws RemoteException {
    Parcel localParcel = obtainParcel();
    localParcel.writeInt(paramInt);
    ParcelHelper.writeParcelable(localParcel, paramBundle);
    // Code 2 carries the int and then the bundle, and the receiving stub must read them back in
    // that order.
    transact(2, localParcel);
  }

  @Override
  public final void onConnectionInfoReceived(int paramInt, IBinder paramIBinder, ConnectionInfo connectionInfo) throws RemoteException {
    Parcel localParcel = obtainParcel();
    localParcel.writeInt(paramInt);
    localParcel.writeStrongBinder(paramIBinder);
    ParcelHelper.writeParcelable(localParcel, connectionInfo);
    // Code 3 carries the int, the binder and the connection info, in that order.
    transact(3, localParcel);
  }
  
  @Override
  public final void onConnectedWithBinder(int paramInt, IBinder paramIBinder, Bundle paramBundle) throws RemoteException {
    Parcel localParcel = obtainParcel();
    localParcel.writeInt(paramInt);
    localParcel.writeStrongBinder(paramIBinder);
    ParcelHelper.writeParcelable(localParcel, paramBundle);
    // Code 1 uses the same int, binder, parcelable layout as code 3, but with a Bundle in the last
    // slot.
    transact(1, localParcel);
  }
}
