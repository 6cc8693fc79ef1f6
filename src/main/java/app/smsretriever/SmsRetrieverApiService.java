/*
 * Remote service interface for the SMS calls; each method returns nothing and reports back through
 * its callback. SmsRetrieverProxy sends the five calls as transaction codes 1 to 5, and
 * SmsRetrieverClientImpl returns it from createServiceInterface.
 */
package app.smsretriever;

import android.os.IInterface;
import android.os.RemoteException;

import api.internal.StatusCallback;

public interface SmsRetrieverApiService extends IInterface {
  void startSmsUserConsent(String packageName, SmsStatusCallback callback)
    throws RemoteException;
  
  void getPhoneNumberHint(StatusCallback callback)
    throws RemoteException;
  
  void checkAutofillPermission(AutofillPermissionStateCallback callback)
    throws RemoteException;
  
  void startSmsCodeAutofill(String packageName, OngoingSmsRequestCallback callback)
    throws RemoteException;
  
  void startSmsRetriever(SmsStatusCallback callback)
    throws RemoteException;
}
