/*
 * Binder interface with one call that checks a certificate query against a wrapped object and
 * returns a boolean verdict.
 */
package app.common;

import android.os.IInterface;
import android.os.RemoteException;

import api.GoogleCertificatesQuery;
import app.lifecycle.ObjectWrapper;

public abstract interface GoogleCertificatesApi extends IInterface
{
  public abstract boolean verifyCertificate(GoogleCertificatesQuery paramGoogleCertificatesQuery, ObjectWrapper paramObjectWrapper)
    throws RemoteException;
}
