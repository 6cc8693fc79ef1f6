/*
 * Reads an Account from an account accessor binder interface. The class's own getAccount and
 * equals throw NoSuchMethodError, so only the static helper returns data.
 */
package app.common;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

import annotation.Keep;

public class AccountAccessor extends AccountAccessor2.AccountAccessorStub
{
  @Override
  public final Account getAccount()
  {
    throw new NoSuchMethodError();
  }
  
  @Override
  public boolean equals(Object obj)
  {
    throw new NoSuchMethodError();
  }

  @Keep
  public static Account getAccountSafely(AccountAccessor2 paramAccountAccessor2)
  {
    // A null accessor and a RemoteException from the call both end at the null return below.
    if (paramAccountAccessor2 != null) {
      // The call runs with the caller's binder identity cleared, and the finally block restores it
      // whether the call returns or throws.
      long clientIdentity = Binder.clearCallingIdentity();
      try {
        return paramAccountAccessor2.getAccount();
      } catch (RemoteException localRemoteException) {
      } finally {
        Binder.restoreCallingIdentity(clientIdentity);
      }
    }
    return null;
  }
}
