/*
 * Decodes incoming binder transactions for the auth service and dispatches each one to the
 * matching abstract IFirebaseAuthService method that a subclass implements. For every known code
 * it reads the request parcelable first and the callback binder second, which is the order the
 * sender must write them in, and then writes an empty no-exception reply. Unknown codes, including
 * the gaps 110, 118 and 125, return false and leave the reply untouched.
 */
package auth.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.support.ParcelHelper;

/**
 * The binder side of the auth service: each transaction code reads its request and the caller's
 * callbacks and runs the matching call.
 */
public abstract class AuthServiceBase extends AidlStub implements IFirebaseAuthService {
    public AuthServiceBase() {
        // This descriptor string is the same one AuthServiceClient uses in queryLocalInterface and
        // returns as its service descriptor.
        super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    /**
     * Reads the next strong binder from the parcel and wraps it as the caller's callbacks, so it
     * must run after the request has been read.
     */
    private static ResponseCallback callbacks(Parcel data) {
        return AuthCallbacksProxy.asInterface(data.readStrongBinder());
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 101:
                // Java evaluates arguments left to right, so the request is read before
                // callbacks(data) reads the binder, matching the write order.
                signInWithCustomToken(ParcelHelper.readParcelable(data, SignInWithCustomTokenRequest.CREATOR), callbacks(data));
                break;
            case 102:
                signInWithCredential(ParcelHelper.readParcelable(data, SignInWithCredentialRequest.CREATOR), callbacks(data));
                break;
            case 103:
                updateProfile(ParcelHelper.readParcelable(data, UpdateProfileRequest.CREATOR), callbacks(data));
                break;
            case 104:
                changeEmail(ParcelHelper.readParcelable(data, ChangeEmailRequest.CREATOR), callbacks(data));
                break;
            case 105:
                changePassword(ParcelHelper.readParcelable(data, ChangePasswordAidlRequest.CREATOR), callbacks(data));
                break;
            case 106:
                createUserWithEmailAndPassword(ParcelHelper.readParcelable(data, CreateUserRequest.CREATOR), callbacks(data));
                break;
            case 107:
                getAccessToken(ParcelHelper.readParcelable(data, GetAccessTokenRequest.CREATOR), callbacks(data));
                break;
            case 108:
                signInWithEmailAndPassword(ParcelHelper.readParcelable(data, SignInWithEmailAndPasswordRequest.CREATOR), callbacks(data));
                break;
            case 109:
                fetchSignInMethods(ParcelHelper.readParcelable(data, GetProvidersForEmailRequest.CREATOR), callbacks(data));
                break;
            case 111:
                linkEmailAuthCredential(ParcelHelper.readParcelable(data, LinkEmailAuthCredentialRequest.CREATOR), callbacks(data));
                break;
            case 112:
                linkFederatedCredential(ParcelHelper.readParcelable(data, LinkFederatedCredentialRequest.CREATOR), callbacks(data));
                break;
            case 113:
                unlinkEmailCredential(ParcelHelper.readParcelable(data, UnlinkEmailCredentialRequest.CREATOR), callbacks(data));
                break;
            case 114:
                unlinkFederatedCredential(ParcelHelper.readParcelable(data, UnlinkFederatedCredentialRequest.CREATOR), callbacks(data));
                break;
            case 115:
                reload(ParcelHelper.readParcelable(data, ReloadAidlRequest.CREATOR), callbacks(data));
                break;
            case 116:
                signInAnonymously(ParcelHelper.readParcelable(data, SignInAnonymouslyRequest.CREATOR), callbacks(data));
                break;
            case 117:
                delete(ParcelHelper.readParcelable(data, DeleteAccountRequest.CREATOR), callbacks(data));
                break;
            case 119:
                checkActionCode(ParcelHelper.readParcelable(data, CheckActionCodeRequest.CREATOR), callbacks(data));
                break;
            case 120:
                applyActionCode(ParcelHelper.readParcelable(data, ApplyActionCodeRequest.CREATOR), callbacks(data));
                break;
            case 121:
                confirmPasswordReset(ParcelHelper.readParcelable(data, ConfirmPasswordResetRequest.CREATOR), callbacks(data));
                break;
            case 122:
                sendVerificationCode(ParcelHelper.readParcelable(data, PhoneVerificationRequest.CREATOR), callbacks(data));
                break;
            case 123:
                signInWithPhoneNumber(ParcelHelper.readParcelable(data, SignInWithPhoneNumberRequest.CREATOR), callbacks(data));
                break;
            case 124:
                linkPhoneAuthCredential(ParcelHelper.readParcelable(data, PhoneAuthLinkRequest.CREATOR), callbacks(data));
                break;
            case 126:
                sendGetOobConfirmationCodeEmail(ParcelHelper.readParcelable(data, SendOobConfirmationCodeEmailRequest.CREATOR), callbacks(data));
                break;
            case 127:
                sendEmailVerification(ParcelHelper.readParcelable(data, SendEmailVerificationWithSettingsRequest.CREATOR), callbacks(data));
                break;
            case 128:
                setFirebaseUiVersion(ParcelHelper.readParcelable(data, FirebaseUiVersionRequest.CREATOR), callbacks(data));
                break;
            case 129:
                signInWithEmailLink(ParcelHelper.readParcelable(data, SignInWithEmailLinkRequest.CREATOR), callbacks(data));
                break;
            case 130:
                startMfaEnrollment(ParcelHelper.readParcelable(data, PhoneEnrollmentRequest.CREATOR), callbacks(data));
                break;
            case 131:
                startMfaSignIn(ParcelHelper.readParcelable(data, StartMfaPhoneSignInRequest.CREATOR), callbacks(data));
                break;
            case 132:
                finalizeMfaEnrollment(ParcelHelper.readParcelable(data, EnrollmentRequest.CREATOR), callbacks(data));
                break;
            case 133:
                finalizeMfaSignIn(ParcelHelper.readParcelable(data, FinalizeMfaSignInRequest.CREATOR), callbacks(data));
                break;
            case 134:
                unenrollMfa(ParcelHelper.readParcelable(data, UnenrollMfaAidlRequest.CREATOR), callbacks(data));
                break;
            case 135:
                verifyBeforeUpdateEmail(ParcelHelper.readParcelable(data, VerifyBeforeUpdateEmailRequest.CREATOR), callbacks(data));
                break;
            default:
                // Unhandled codes report false without calling any method or writing to the reply.
                return false;
        }
        // The reply carries nothing but the no-exception marker; results go back through the
        // callback binder.
        reply.writeNoException();
        return true;
    }
}
