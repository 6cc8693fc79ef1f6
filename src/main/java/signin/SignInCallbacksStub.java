/*
 * Receives binder transactions for the callbacks interface and turns them into calls on
 * SignInCallbacks, leaving the method bodies to subclasses. Each handled code reads its parcelable
 * arguments in a fixed order, calls one method and then writes an empty success reply. Any code
 * other than 3, 4, 6, 7 and 8 returns false without touching the reply.
 */
package signin;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import api.ConnectionResult;
import app.support.BaseBinder;
import app.support.ParcelUtils;

public abstract class SignInCallbacksStub extends BaseBinder implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean handleExtraTransaction(int code, Parcel data, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 3:
                // The arguments are read as ConnectionResult first and then AuthAccountResult, so
                // the sender must write them in that same order.
                this.onSignInComplete(ParcelUtils.readParcelable(data, ConnectionResult.CREATOR), ParcelUtils.readParcelable(data, AuthAccountResult.CREATOR));
                break;
            case 4:
                this.onSignOutComplete(ParcelUtils.readParcelable(data, Status.CREATOR));
                break;
            case 6:
                this.onResolveAccountComplete(ParcelUtils.readParcelable(data, Status.CREATOR));
                break;
            case 7:
                this.onAccountSaved(ParcelUtils.readParcelable(data, Status.CREATOR), ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR));
                break;
            case 8:
                this.onSignInResponse(ParcelUtils.readParcelable(data, SignInResponse.CREATOR));
                break;
            default:
                return false;
        }
        out.writeNoException();
        return true;
    }
}
