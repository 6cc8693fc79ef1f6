/*
 * Receives binder transactions for an auth-callback interface and turns each one into a call on an
 * abstract callback method. The constructor hands the interface descriptor to the base stub.
 * dispatchTransaction maps each transaction code from 1 to 15 to one handler. It reads that
 * handler's arguments from the data parcel, with ParcelHelper for parcelables and readString for
 * strings.
 */
package auth.internal;

import android.os.Parcel;
import android.os.RemoteException;
import auth.PhoneAuthCredential;
import com.google.android.gms.common.api.Status;
import app.support.ParcelHelper;

public abstract class AuthCallbacksStub extends AidlStub implements ResponseCallback {

  public AuthCallbacksStub() {
    super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch(code) {
      case 1:
        this.onTokenData(ParcelHelper.readParcelable(data, TokenResponse.CREATOR));
        break;
      case 2:
        // The two parcelables are read back to back, so the token response must precede the
        // account record in the parcel, or each would be read with the wrong creator.
        this.onTokenDataAndUserInfo(ParcelHelper.readParcelable(data, TokenResponse.CREATOR), ParcelHelper.readParcelable(data, UserAccountRecord.CREATOR));
        break;
      case 3:
        this.onProfileData(ParcelHelper.readParcelable(data, ProfileData.CREATOR));
        break;
      case 4:
        this.onIdTokenCredential(ParcelHelper.readParcelable(data, IdTokenCredential.CREATOR));
        break;
      case 5:
        this.onStatus(ParcelHelper.readParcelable(data, Status.CREATOR));
        break;
      case 6:
        this.onSuccess();
        break;
      case 7:
        this.onComplete();
        break;
      case 8:
        this.onCode(data.readString());
        break;
      case 9:
        this.onError(data.readString());
        break;
      case 10:
        this.onPhoneCredential(ParcelHelper.readParcelable(data, PhoneAuthCredential.CREATOR));
        break;
      case 11:
        this.onMessage(data.readString());
        break;
      case 12:
        // As with code 2, the order of the reads fixes the wire order: the status comes first,
        // then the phone credential.
        this.onStatusAndPhone(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readParcelable(data, PhoneAuthCredential.CREATOR));
        break;
      case 13:
        this.onCancel();
        break;
      case 14:
        this.onResult(ParcelHelper.readParcelable(data, AuthResult.CREATOR));
        break;
      case 15:
        this.onMultiFactor(ParcelHelper.readParcelable(data, MultiFactorResponse.CREATOR));
        break;
      default:
        return false;
    }
    return true;
  }
}
