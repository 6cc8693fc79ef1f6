/*
 * Client side of a binder interface for auth replies. Each reply method writes its arguments into
 * a parcel in a fixed order and sends them under its own transaction code, 1 through 15.
 * asInterface decides whether a caller gets this proxy or, within one process, the callback object
 * itself.
 */
package auth.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.support.ParcelHelper;
import auth.PhoneAuthCredential;

/** Sends the auth service's replies over a binder to the caller's callbacks (AuthCallbacksStub). */
public final class AuthCallbacksProxy extends BaseBinderProxy implements ResponseCallback {
    /**
     * Must equal the descriptor the receiving side registers under, since queryLocalInterface
     * matches on it.
     */
    private static final String DESCRIPTOR = "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks";

    /**
     * Private, so instances come only through asInterface after the local check.
     */
    private AuthCallbacksProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }

    /** The callbacks behind a binder: the local object in this process, else a proxy. */
    public static ResponseCallback asInterface(IBinder binder) {
        // A null binder gives null rather than a proxy, so callers must handle null.
        if (binder == null) {
            return null;
        }
        // In the same process this returns the callback object itself, whose methods are then
        // called directly with no parcel. A local object that is not a ResponseCallback is wrapped
        // like a remote one.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ResponseCallback ? (ResponseCallback) local : new AuthCallbacksProxy(binder);
    }

    @Override
    public final void onTokenData(TokenResponse tokenResponse) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, tokenResponse);
        sendTransaction(1, parcel);
    }

    @Override
    public final void onTokenDataAndUserInfo(TokenResponse tokenResponse, UserAccountRecord account) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Token first, account second; the receiving side has to read them in that order.
        ParcelHelper.writeParcelable(parcel, tokenResponse);
        ParcelHelper.writeParcelable(parcel, account);
        sendTransaction(2, parcel);
    }

    @Override
    public final void onProfileData(ProfileData profileData) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, profileData);
        sendTransaction(3, parcel);
    }

    @Override
    public final void onIdTokenCredential(IdTokenCredential actionCodeInfo) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, actionCodeInfo);
        sendTransaction(4, parcel);
    }

    @Override
    public final void onStatus(Status status) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, status);
        sendTransaction(5, parcel);
    }

    /**
     * onSuccess, onComplete and onCancel carry no arguments, so only their transaction code tells
     * them apart.
     */
    @Override
    public final void onSuccess() throws RemoteException {
        Parcel parcel = obtainParcel();
        sendTransaction(6, parcel);
    }

    @Override
    public final void onComplete() throws RemoteException {
        Parcel parcel = obtainParcel();
        sendTransaction(7, parcel);
    }

    /**
     * The id is written as a plain string, not a parcelable.
     */
    @Override
    public final void onCode(String verificationId) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(verificationId);
        sendTransaction(8, parcel);
    }

    @Override
    public final void onError(String verificationId) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(verificationId);
        sendTransaction(9, parcel);
    }

    /**
     * This, onMessage, onStatusAndPhone and onCancel have no counterpart in ApiCallback.
     */
    @Override
    public final void onPhoneCredential(PhoneAuthCredential credential) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, credential);
        sendTransaction(10, parcel);
    }

    @Override
    public final void onMessage(String message) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(message);
        sendTransaction(11, parcel);
    }

    /**
     * Status and credential travel together under one code, so the receiver gets both in a single
     * call.
     */
    @Override
    public final void onStatusAndPhone(Status status, PhoneAuthCredential credential) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, status);
        ParcelHelper.writeParcelable(parcel, credential);
        sendTransaction(12, parcel);
    }

    @Override
    public final void onCancel() throws RemoteException {
        Parcel parcel = obtainParcel();
        sendTransaction(13, parcel);
    }

    @Override
    public final void onResult(AuthResult result) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, result);
        sendTransaction(14, parcel);
    }

    @Override
    public final void onMultiFactor(MultiFactorResponse response) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, response);
        sendTransaction(15, parcel);
    }
}
