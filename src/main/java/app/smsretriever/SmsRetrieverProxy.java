/*
 * Sends SmsRetrieverApiService calls over a Binder. Each method takes a parcel stamped with the
 * service token, writes its arguments in order and transacts synchronously, so a remote exception
 * surfaces here as a thrown exception.
 */
package app.smsretriever;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import api.internal.StatusCallback;

public final class SmsRetrieverProxy extends ServiceProxy implements SmsRetrieverApiService {
    public SmsRetrieverProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
    }

    @Override
    public final void startSmsUserConsent(String packageName, SmsStatusCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(packageName);
        ParcelUtils.writeInterface(parcel, callback);
        transactAndRead(2, parcel);
    }

    @Override
    public final void getPhoneNumberHint(StatusCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, callback);
        transactAndRead(3, parcel);
    }

    @Override
    public final void checkAutofillPermission(AutofillPermissionStateCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, callback);
        transactAndRead(4, parcel);
    }

    @Override
    public final void startSmsCodeAutofill(String packageName, OngoingSmsRequestCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(packageName);
        ParcelUtils.writeInterface(parcel, callback);
        transactAndRead(5, parcel);
    }

    @Override
    public final void startSmsRetriever(SmsStatusCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, callback);
        transactAndRead(1, parcel);
    }
}
