/*
 * Client-side proxy that packs each SignInService call into a request parcel and sends it under a
 * fixed transaction code: 9 for signIn, 7 for requestAccountState and 12 for resolveAccount. The
 * arguments are written in a fixed order, and the receiving side must read them in that same
 * order.
 */
package signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.common.AccountAccessor2;
import app.support.ParcelUtils;
import app.support.RemoteProxy;

public final class SignInServiceProxy extends RemoteProxy implements SignInService {
    public SignInServiceProxy(IBinder binder) { super(binder, "com.google.android.gms.signin.internal.ISignInService"); }

    @Override
    public final void signIn(AccountAccessor2 accountAccessor, int sessionId, boolean saveDefaultAccount) throws RemoteException {
        Parcel data = this.obtainRequestParcel();
        ParcelUtils.writeInterface(data, accountAccessor);
        data.writeInt(sessionId);
        ParcelUtils.writeBoolean(data, saveDefaultAccount);
        this.transactVoid(9, data);
    }

    @Override
    public final void requestAccountState(int sessionId) throws RemoteException {
        Parcel data = this.obtainRequestParcel();
        data.writeInt(sessionId);
        this.transactVoid(7, data);
    }

    @Override
    public final void resolveAccount(SignInRequest request, SignInCallbacks callbacks) throws RemoteException {
        Parcel data = this.obtainRequestParcel();
        ParcelUtils.writeParcelable(data, request);
        // The callbacks object is written as a binder interface, so the service can reply through
        // a SignInCallbacksStub subclass.
        ParcelUtils.writeInterface(data, callbacks);
        this.transactVoid(12, data);
    }
}
