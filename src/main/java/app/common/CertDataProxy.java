/*
 * Client side of the certificate data interface. Each call sends an empty request and reads one
 * value from the reply, using code 1 for the certificate and code 2 for the version, as
 * CertDataStub dispatches them.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;
import binder.ProxyBase;

public final class CertDataProxy extends ProxyBase implements CertDataApi {
  public CertDataProxy(IBinder paramIBinder) {
    super(paramIBinder, "com.google.android.gms.common.internal.ICertData");
  }
  
  @Override
  public final int getVersion() throws RemoteException {
    Parcel localParcel1 = transactAndRead(2, obtainParcel());
    int i = localParcel1.readInt();
    // The reply is recycled only after its value has been read out.
    localParcel1.recycle();
    return i;
  }

  @Override
  public final ObjectWrapper getCertificateData() throws RemoteException {
    Parcel localParcel1 = transactAndRead(1, obtainParcel());
    ObjectWrapper certificate = ObjectWrapper.ObjectWrapperStub.asInterface(localParcel1.readStrongBinder());
    localParcel1.recycle();
    return certificate;
  }
}
