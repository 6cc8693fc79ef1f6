/*
 * Sends each auth service call across a binder. Every method obtains a parcel, writes its request
 * parcelable and then the callbacks object as a strong binder, and hands the parcel to
 * sendTransaction with a fixed code from 101 to 135. The methods return void, so the caller hears
 * back only through the callbacks object it passed in. No method here sends codes 110, 118 or 125.
 * A failing binder call surfaces as the RemoteException each method declares.
 */
package auth.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.ParcelHelper;

public final class FirebaseAuthServiceClient extends BaseBinderProxy implements IFirebaseAuthService {
    /**
     * The binder, which is the target of every transaction, and the interface descriptor string
     * both go to BaseBinderProxy.
     */
    public FirebaseAuthServiceClient(IBinder iBinder) {
        super(iBinder, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    /**
     * Transaction 101. The request is written before the callback binder, and the remote side must
     * read them in that same order or it will misparse the parcel; every method below uses the
     * same layout.
     */
    @Override // internal.IFirebaseAuthService
    public final void signInWithCustomToken(SignInWithCustomTokenRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(101, parcel);
    }

    /**
     * Transaction 102 with a SignInWithCredentialRequest; the remote side dispatches on the code,
     * so changing it would route the request to a different handler.
     */
    @Override // internal.IFirebaseAuthService
    public final void signInWithCredential(SignInWithCredentialRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(102, parcel);
    }

    /**
     * Transaction 103 carries an UpdateProfileRequest as its only payload besides the callback.
     */
    @Override // internal.IFirebaseAuthService
    public final void updateProfile(UpdateProfileRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(103, parcel);
    }

    /**
     * Transaction 104 with a ChangeEmailRequest; the callback goes as a strong binder so the
     * remote process holds a live reference it can call back on.
     */
    @Override // internal.IFirebaseAuthService
    public final void changeEmail(ChangeEmailRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(104, parcel);
    }

    /**
     * Transaction 105 sends a ChangePasswordAidlRequest; that class decides how its own fields are
     * laid out, not this method.
     */
    @Override // internal.IFirebaseAuthService
    public final void changePassword(ChangePasswordAidlRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(105, parcel);
    }

    /**
     * Transaction 106 sends a CreateUserRequest; if writing or sending fails, the RemoteException
     * goes to the caller and this code delivers nothing to the callback.
     */
    @Override // internal.IFirebaseAuthService
    public final void createUserWithEmailAndPassword(CreateUserRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(106, parcel);
    }

    /**
     * Transaction 107 sends a GetAccessTokenRequest; any token comes back only through the
     * callbacks object.
     */
    @Override // internal.IFirebaseAuthService
    public final void getAccessToken(GetAccessTokenRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(107, parcel);
    }

    /**
     * Transaction 108 sends a SignInWithEmailAndPasswordRequest; RequestCreator in this package
     * builds that type from string fields 1, 2 and 3.
     */
    @Override // internal.IFirebaseAuthService
    public final void signInWithEmailAndPassword(SignInWithEmailAndPasswordRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(108, parcel);
    }

    /**
     * Transaction 109 sends a GetProvidersForEmailRequest, which writes its email and optional
     * tenant ID as fields 1 and 2.
     */
    @Override // internal.IFirebaseAuthService
    public final void fetchSignInMethods(GetProvidersForEmailRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(109, parcel);
    }

    /**
     * Transaction 111, since no method in this class uses 110; carries a
     * LinkEmailAuthCredentialRequest.
     */
    @Override // internal.IFirebaseAuthService
    public final void linkEmailAuthCredential(LinkEmailAuthCredentialRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(111, parcel);
    }

    /**
     * Transaction 112 sends a LinkFederatedCredentialRequest; its email counterpart uses 111.
     */
    @Override // internal.IFirebaseAuthService
    public final void linkFederatedCredential(LinkFederatedCredentialRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(112, parcel);
    }

    /**
     * Transaction 113 sends an UnlinkEmailCredentialRequest.
     */
    @Override // internal.IFirebaseAuthService
    public final void unlinkEmailCredential(UnlinkEmailCredentialRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(113, parcel);
    }

    /**
     * Transaction 114 sends an UnlinkFederatedCredentialRequest, paired with 113 for the email
     * form.
     */
    @Override // internal.IFirebaseAuthService
    public final void unlinkFederatedCredential(UnlinkFederatedCredentialRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(114, parcel);
    }

    /**
     * Transaction 115 sends a ReloadAidlRequest; this proxy keeps no user data, so any reloaded
     * data reaches the caller only through the callback.
     */
    @Override // internal.IFirebaseAuthService
    public final void reload(ReloadAidlRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(115, parcel);
    }

    /**
     * Transaction 116 sends a SignInAnonymouslyRequest; even this call writes a request object,
     * never just the callback.
     */
    @Override // internal.IFirebaseAuthService
    public final void signInAnonymously(SignInAnonymouslyRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(116, parcel);
    }

    /**
     * Transaction 117 sends a DeleteAccountRequest; this proxy itself changes no local state.
     */
    @Override // internal.IFirebaseAuthService
    public final void delete(DeleteAccountRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(117, parcel);
    }

    /**
     * Transaction 119, skipping 118, sends a CheckActionCodeRequest.
     */
    @Override // internal.IFirebaseAuthService
    public final void checkActionCode(CheckActionCodeRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(119, parcel);
    }

    /**
     * Transaction 120 sends the ApplyActionCodeRequest that ApplyActionCodeTask builds from a
     * non-empty code and an optional second string.
     */
    @Override // internal.IFirebaseAuthService
    public final void applyActionCode(ApplyActionCodeRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(120, parcel);
    }

    /**
     * Transaction 121 sends a ConfirmPasswordResetRequest.
     */
    @Override // internal.IFirebaseAuthService
    public final void confirmPasswordReset(ConfirmPasswordResetRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(121, parcel);
    }

    /**
     * Transaction 122 sends a PhoneVerificationRequest.
     */
    @Override // internal.IFirebaseAuthService
    public final void sendVerificationCode(PhoneVerificationRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(122, parcel);
    }

    /**
     * Transaction 123 sends a SignInWithPhoneNumberRequest, one code after the
     * PhoneVerificationRequest sent under 122.
     */
    @Override // internal.IFirebaseAuthService
    public final void signInWithPhoneNumber(SignInWithPhoneNumberRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(123, parcel);
    }

    /**
     * Transaction 124 sends the PhoneAuthLinkRequest that UpdatePhoneNumberTask builds from the
     * user's metadata JSON and a phone credential.
     */
    @Override // internal.IFirebaseAuthService
    public final void linkPhoneAuthCredential(PhoneAuthLinkRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(124, parcel);
    }

    /**
     * Transaction 126, skipping 125, sends a SendOobConfirmationCodeEmailRequest.
     */
    @Override // internal.IFirebaseAuthService
    public final void sendGetOobConfirmationCodeEmail(SendOobConfirmationCodeEmailRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(126, parcel);
    }

    /**
     * Transaction 127 sends a SendEmailVerificationWithSettingsRequest.
     */
    @Override // internal.IFirebaseAuthService
    public final void sendEmailVerification(SendEmailVerificationWithSettingsRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(127, parcel);
    }

    /**
     * Transaction 128 sends a FirebaseUiVersionRequest and, like every method here, still requires
     * a callbacks binder.
     */
    @Override // internal.IFirebaseAuthService
    public final void setFirebaseUiVersion(FirebaseUiVersionRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(128, parcel);
    }

    /**
     * Transaction 129 sends a SignInWithEmailLinkRequest.
     */
    @Override // internal.IFirebaseAuthService
    public final void signInWithEmailLink(SignInWithEmailLinkRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(129, parcel);
    }

    /**
     * Transaction 130 sends a PhoneEnrollmentRequest; codes 130 to 134 all belong to methods whose
     * names contain Mfa.
     */
    @Override // internal.IFirebaseAuthService
    public final void startMfaEnrollment(PhoneEnrollmentRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(130, parcel);
    }

    /**
     * Transaction 131 sends a StartMfaPhoneSignInRequest.
     */
    @Override // internal.IFirebaseAuthService
    public final void startMfaSignIn(StartMfaPhoneSignInRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(131, parcel);
    }

    /**
     * Transaction 132 sends an EnrollmentRequest.
     */
    @Override // internal.IFirebaseAuthService
    public final void finalizeMfaEnrollment(EnrollmentRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(132, parcel);
    }

    /**
     * Transaction 133 sends a FinalizeMfaSignInRequest.
     */
    @Override // internal.IFirebaseAuthService
    public final void finalizeMfaSignIn(FinalizeMfaSignInRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(133, parcel);
    }

    /**
     * Transaction 134 sends an UnenrollMfaAidlRequest.
     */
    @Override // internal.IFirebaseAuthService
    public final void unenrollMfa(UnenrollMfaAidlRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(134, parcel);
    }

    /**
     * Transaction 135, the highest code here, sends a VerifyBeforeUpdateEmailRequest.
     */
    @Override // internal.IFirebaseAuthService
    public final void verifyBeforeUpdateEmail(VerifyBeforeUpdateEmailRequest request, ResponseCallback callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callbacks);
        sendTransaction(135, parcel);
    }
}
