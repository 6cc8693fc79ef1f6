/*
 * Binder callback that receives a Status and a boolean; OngoingSmsRequestStub decodes incoming
 * calls into it.
 */
package app.smsretriever;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface OngoingSmsRequestCallback extends IInterface {
  void onOngoingRequest(Status status, boolean flag) throws RemoteException;
}
