/*
 * Binder interface for certificate data: a version number and the certificate wrapped as an
 * ObjectWrapper.
 */
package app.common;

import android.os.IInterface;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;

public interface CertDataApi extends IInterface {
  int getVersion() throws RemoteException;
  
  ObjectWrapper getCertificateData() throws RemoteException;
}
