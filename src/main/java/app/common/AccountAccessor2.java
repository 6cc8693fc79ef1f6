/*
 * Defines a binder interface with one call that returns an Account, plus its two ends: a stub that
 * serves the call and a proxy that makes it. asInterface returns the in-process object when one is
 * registered under the descriptor, and otherwise wraps the binder in a proxy. Both ends use
 * transaction code 2. The stub writes a no-exception marker and then the typed Account, which the
 * proxy reads back with Account.CREATOR.
 */
package app.common;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;
import app.binder.BinderStub;
import app.binder.ParcelHelper;

public interface AccountAccessor2 extends IInterface {
    
    Account getAccount() throws RemoteException;
    abstract class AccountAccessorStub extends BinderStub
            implements AccountAccessor2 {
        
        public static AccountAccessor2 asInterface(
                IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local object registered under the descriptor avoids marshalling, and any other
            // binder is treated as remote.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            return iInterface instanceof AccountAccessor2
                    ? (AccountAccessor2) iInterface : new AccountAccessorProxy(binder);
        }
        
        public AccountAccessorStub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }
        @Override
        public final boolean handleExtraTransaction(int transactCode, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Only code 2 is served here, and every other code returns false so it is not claimed
            // by this stub.
            if (transactCode != 2) {
                return false;
            }
            Account account = getAccount();
            reply.writeNoException();
            ParcelHelper.writeTypedObject(reply, account);
            return true;
        }
        public static final class AccountAccessorProxy extends BinderProxy
                implements AccountAccessor2 {
            
            public AccountAccessorProxy(
                    IBinder binder) {
                super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
            }
            
            @Override
            public final Account getAccount() throws RemoteException {
                Parcel parcel = transactForResult(2, obtainRequestParcel());
                Account account = ParcelHelper.readTypedObject(parcel, Account.CREATOR);
                parcel.recycle();
                return account;
            }
        }
    }
}
