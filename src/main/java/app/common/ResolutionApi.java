/*
 * Binder interface with two calls that each return an ObjectWrapper. One takes a wrapped object
 * and sign-in button options, the other a wrapped object and two ints.
 */
package app.common;

import android.os.IInterface;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;

public interface ResolutionApi extends IInterface {
  ObjectWrapper resolve(ObjectWrapper paramObjectWrapper, SignInButtonOptions options) throws RemoteException;

  public ObjectWrapper fetchResolution(ObjectWrapper paramObjectWrapper, int paramInt1, int paramInt2) throws RemoteException;
}
