/*
 * Binder callback that receives one Status; ServiceStatusCallback and ServiceStatusListener
 * implement it through SmsStatusCallbackStub.
 */
package app.smsretriever;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface SmsStatusCallback extends IInterface {
  void onResult(Status status) throws RemoteException;
}
