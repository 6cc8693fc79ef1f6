package auth.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import auth.PhoneAuthCredential;

/**
 * The replies of the auth service (IFirebaseAuthCallbacks); AuthCallbacksStub reads them off a
 * binder by transaction code, noted on each method.
 */
public interface ResponseCallback extends IInterface {
    /** 1: a new token state (an access token fetched with the refresh token). */
    void onTokenData(TokenResponse tokenResponse) throws RemoteException;

    /** 2: a sign-in or account call finished: the token state and the account as the server keeps it. */
    void onTokenDataAndUserInfo(TokenResponse tokenResponse, UserAccountRecord account) throws RemoteException;

    /** 3: the sign-in methods of an email address. */
    void onProfileData(ProfileData profileData) throws RemoteException;

    /** 4: what an action code is for (its email, new email and request type). */
    void onIdTokenCredential(IdTokenCredential actionCodeInfo) throws RemoteException;

    /** 5: the call failed. */
    void onStatus(Status status) throws RemoteException;

    /** 6: the call succeeded and has nothing to give back. */
    void onSuccess() throws RemoteException;

    /** 7: the account was deleted. */
    void onComplete() throws RemoteException;

    /** 8: a verification code was sent; the argument is the verification id. */
    void onCode(String verificationId) throws RemoteException;

    /** 9: the wait for an automatically read code ended for this verification id. */
    void onError(String verificationId) throws RemoteException;

    /** 10: the phone number was verified without a code being typed. */
    void onPhoneCredential(PhoneAuthCredential credential) throws RemoteException;

    /** 11: a message from the service. */
    void onMessage(String message) throws RemoteException;

    /** 12: the call failed; the phone credential can be used elsewhere. */
    void onStatusAndPhone(Status status, PhoneAuthCredential credential) throws RemoteException;

    /** 13: the flow was cancelled. */
    void onCancel() throws RemoteException;

    /** 14: the call failed with a credential that is in use by another account. */
    void onResult(AuthResult result) throws RemoteException;

    /** 15: the sign-in needs a second factor. */
    void onMultiFactor(MultiFactorResponse response) throws RemoteException;
}
