/*
 * Binder callback that receives a Status and an int state; AutofillPermissionStateStub decodes
 * incoming calls into it.
 */
package app.smsretriever;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface AutofillPermissionStateCallback extends IInterface {
  void onPermissionState(Status status, int state) throws RemoteException;
}
