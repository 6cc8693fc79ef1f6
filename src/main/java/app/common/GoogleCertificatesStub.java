/*
 * Base for implementations of the certificates interface. asInterface returns null for a null
 * binder, the local object when the binder lives in this process, and a CertificateApiProxy
 * otherwise.
 */
package app.common;

import android.os.IBinder;
import android.os.IInterface;

import binder.StubBase;

public abstract class GoogleCertificatesStub extends StubBase implements GoogleCertificatesApi
{
  public static GoogleCertificatesApi asInterface(IBinder paramIBinder) {
    if (paramIBinder == null) {
      return null;
    }
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
    if ((localIInterface instanceof GoogleCertificatesApi)) {
      return (GoogleCertificatesApi) localIInterface;
    }
    return new CertificateApiProxy(paramIBinder);
  }

  protected GoogleCertificatesStub() {
    super("com.google.android.gms.common.internal.IGoogleCertificatesApi");
  }
}
