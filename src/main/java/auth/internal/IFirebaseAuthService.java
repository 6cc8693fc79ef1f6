package auth.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The auth service (IFirebaseAuthService): one call per auth operation, each with its request and
 * the callbacks its answer goes to. FirebaseAuthServiceClient sends the calls to Play services;
 * AuthServiceImpl serves them in the app's own process. The binder code of each call is noted.
 */
public interface IFirebaseAuthService extends IInterface {
    /** 101. */
    void signInWithCustomToken(SignInWithCustomTokenRequest request, ResponseCallback callback) throws RemoteException;

    /** 102. */
    void signInWithCredential(SignInWithCredentialRequest request, ResponseCallback callback) throws RemoteException;

    /** 103. */
    void updateProfile(UpdateProfileRequest request, ResponseCallback callback) throws RemoteException;

    /** 104. */
    void changeEmail(ChangeEmailRequest request, ResponseCallback callback) throws RemoteException;

    /** 105. */
    void changePassword(ChangePasswordAidlRequest request, ResponseCallback callback) throws RemoteException;

    /** 106. */
    void createUserWithEmailAndPassword(CreateUserRequest request, ResponseCallback callback) throws RemoteException;

    /** 107. */
    void getAccessToken(GetAccessTokenRequest request, ResponseCallback callback) throws RemoteException;

    /** 108. */
    void signInWithEmailAndPassword(SignInWithEmailAndPasswordRequest request, ResponseCallback callback) throws RemoteException;

    /** 109. */
    void fetchSignInMethods(GetProvidersForEmailRequest request, ResponseCallback callback) throws RemoteException;

    /** 111. */
    void linkEmailAuthCredential(LinkEmailAuthCredentialRequest request, ResponseCallback callback) throws RemoteException;

    /** 112. */
    void linkFederatedCredential(LinkFederatedCredentialRequest request, ResponseCallback callback) throws RemoteException;

    /** 113. */
    void unlinkEmailCredential(UnlinkEmailCredentialRequest request, ResponseCallback callback) throws RemoteException;

    /** 114. */
    void unlinkFederatedCredential(UnlinkFederatedCredentialRequest request, ResponseCallback callback) throws RemoteException;

    /** 115. */
    void reload(ReloadAidlRequest request, ResponseCallback callback) throws RemoteException;

    /** 116. */
    void signInAnonymously(SignInAnonymouslyRequest request, ResponseCallback callback) throws RemoteException;

    /** 117. */
    void delete(DeleteAccountRequest request, ResponseCallback callback) throws RemoteException;

    /** 119. */
    void checkActionCode(CheckActionCodeRequest request, ResponseCallback callback) throws RemoteException;

    /** 120. */
    void applyActionCode(ApplyActionCodeRequest request, ResponseCallback callback) throws RemoteException;

    /** 121. */
    void confirmPasswordReset(ConfirmPasswordResetRequest request, ResponseCallback callback) throws RemoteException;

    /** 122. */
    void sendVerificationCode(PhoneVerificationRequest request, ResponseCallback callback) throws RemoteException;

    /** 123. */
    void signInWithPhoneNumber(SignInWithPhoneNumberRequest request, ResponseCallback callback) throws RemoteException;

    /** 124. */
    void linkPhoneAuthCredential(PhoneAuthLinkRequest request, ResponseCallback callback) throws RemoteException;

    /** 126. */
    void sendGetOobConfirmationCodeEmail(SendOobConfirmationCodeEmailRequest request, ResponseCallback callback) throws RemoteException;

    /** 127. */
    void sendEmailVerification(SendEmailVerificationWithSettingsRequest request, ResponseCallback callback) throws RemoteException;

    /** 128. */
    void setFirebaseUiVersion(FirebaseUiVersionRequest request, ResponseCallback callback) throws RemoteException;

    /** 129. */
    void signInWithEmailLink(SignInWithEmailLinkRequest request, ResponseCallback callback) throws RemoteException;

    /** 130. */
    void startMfaEnrollment(PhoneEnrollmentRequest request, ResponseCallback callback) throws RemoteException;

    /** 131. */
    void startMfaSignIn(StartMfaPhoneSignInRequest request, ResponseCallback callback) throws RemoteException;

    /** 132. */
    void finalizeMfaEnrollment(EnrollmentRequest request, ResponseCallback callback) throws RemoteException;

    /** 133. */
    void finalizeMfaSignIn(FinalizeMfaSignInRequest request, ResponseCallback callback) throws RemoteException;

    /** 134. */
    void unenrollMfa(UnenrollMfaAidlRequest request, ResponseCallback callback) throws RemoteException;

    /** 135. */
    void verifyBeforeUpdateEmail(VerifyBeforeUpdateEmailRequest request, ResponseCallback callback) throws RemoteException;
}
