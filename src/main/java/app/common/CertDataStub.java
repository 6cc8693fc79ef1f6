/*
 * Server side of the certificate data interface. asInterface turns a binder into a usable object,
 * and handleTransaction maps codes 1 and 2 to the abstract methods and writes their results into
 * the reply.
 */
package app.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;
import binder.ParcelHelper;
import binder.StubBase;

public abstract class CertDataStub extends StubBase implements CertDataApi {
  public CertDataStub() {
    super("com.google.android.gms.common.internal.ICertData");
  }
  
  public static CertDataApi asInterface(IBinder paramIBinder) {
    if (paramIBinder == null) {
      return null;
    }
    // An object living in this same process is returned directly, so its calls skip parceling; any
    // other binder is wrapped in a CertDataProxy.
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
    if ((localIInterface instanceof CertDataApi)) {
      return (CertDataApi) localIInterface;
    }
    return new CertDataProxy(paramIBinder);
  }
  
  @Override
  public final boolean handleTransaction(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    throws RemoteException {
    switch (paramInt1)
    {
    // Unknown codes return false and leave the reply untouched.
    default: 
      return false;
    case 1: 
      ObjectWrapper certificateData = getCertificateData();
      // writeNoException goes in before the value, so the reply starts with the standard exception
      // header.
      paramParcel2.writeNoException();
      ParcelHelper.writeInterface(paramParcel2, certificateData);
      break;
    case 2: 
      int paramParcel = getVersion();
      paramParcel2.writeNoException();
      paramParcel2.writeInt(paramParcel);
    }
    return true;
  }
}
