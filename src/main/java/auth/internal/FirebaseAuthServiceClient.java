package auth.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.ParcelHelper;

public final class FirebaseAuthServiceClient extends BaseBinderProxy implements IFirebaseAuthService {
    public FirebaseAuthServiceClient(IBinder iBinder) {
        super(iBinder, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod101(RemoteMethod101Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(101, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod102(RemoteMethod102Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(102, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod103(RemoteMethod103Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(103, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod104(RemoteMethod104Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(104, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod105(RemoteMethod105Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(105, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod106(RemoteMethod106Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(106, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod107(RemoteMethod107Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(107, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod108(RemoteMethod108Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(108, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod109(GetProvidersForEmailRequest request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(109, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod111(RemoteMethod111Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(111, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod112(RemoteMethod112Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(112, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod113(RemoteMethod113Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(113, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod114(RemoteMethod114Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(114, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod115(RemoteMethod115Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(115, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod116(RemoteMethod116Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(116, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod117(RemoteMethod117Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(117, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod119(RemoteMethod119Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(119, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod120(ApplyActionCodeRequest request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(120, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod121(RemoteMethod121Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(121, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod122(RemoteMethod122Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(122, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod123(RemoteMethod123Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(123, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod124(UpdatePhoneNumberRequest request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(124, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod126(RemoteMethod126Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(126, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod127(RemoteMethod127Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(127, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod128(RemoteMethod128Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(128, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod129(RemoteMethod129Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(129, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod130(RemoteMethod130Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(130, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod131(RemoteMethod131Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(131, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod132(RemoteMethod132Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(132, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod133(RemoteMethod133Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(133, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod134(RemoteMethod134Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(134, parcel);
    }

    @Override // internal.IFirebaseAuthService
    public final void callRemoteMethod135(RemoteMethod135Request request, AuthCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(135, parcel);
    }
}
