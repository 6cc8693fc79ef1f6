package auth.internal;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Transport for the auth backend calls. No method returns a value; each call's result or failure
 * reaches the caller only through its callback, typed per call.
 */
public abstract class RpcChannel {
    /**
     * Void callbacks carry no payload, so only success or failure is reported.
     */
    public abstract void deleteAccount(DeleteAccountRequest deleteAccountRequest, AuthCallback<Void> authCallback);

    public abstract void enrollMfa(MfaEnrollRequest mfaEnrollRequest, AuthCallback<TokenResponseParser2> authCallback);

    public abstract void exchangeCustomToken(CustomTokenRequest customTokenRequest, AuthCallback<IdTokenCredential> authCallback);

    public abstract void exchangeRefreshToken(RefreshTokenRequest refreshTokenRequest, AuthCallback<RefreshTokenResponse> authCallback);

    public abstract void fetchProvidersForEmail(Context context, FetchProvidersRequest fetchProvidersRequest, AuthCallback<FetchProvidersResponse> authCallback);

    public abstract void fetchSignInMethods(Context context, FetchSignInMethodsRequest fetchSignInMethodsRequest, AuthCallback<FetchSignInMethodsResponse> authCallback);

    public abstract void getAccountInfo(GetAccountInfoRequest getAccountInfoRequest, AuthCallback<GetAccountInfoResponse> authCallback);

    public abstract void identifierLookup(IdentifierRequest identifierRequest, AuthCallback<IdentifierResponse> authCallback);

    public abstract void refreshIdToken(Context context, RefreshIdTokenRequest refreshIdTokenRequest, AuthCallback<TokenResponseParser> authCallback);

    public abstract void resetPassword(ResetPasswordRequest resetPasswordRequest, AuthCallback<ResetPasswordResponse> authCallback);

    public abstract void sendEmailCode(EmailRequest emailRequest, AuthCallback<EmailResponse> authCallback);

    public abstract void sendMfaSignInCode(Context context, SendMfaSignInCodeRequest sendMfaSignInCodeRequest, AuthCallback<SendMfaSignInCodeResponse> authCallback);

    /**
     * The string argument may be null.
     */
    public abstract void sendVerificationEmail(@Nullable String str, AuthCallback<Void> authCallback);

    public abstract void signInWithPassword(PasswordSignInRequest passwordSignInRequest, AuthCallback<SessionInfoParser> authCallback);

    public abstract void signInWithProvider(ProviderSignInRequest providerSignInRequest, AuthCallback<ProviderSignInResponse> authCallback);

    public abstract void signUp(SignUpRequest signUpRequest, AuthCallback<SignUpResponse> authCallback);

    public abstract void updateProfile(UpdateProfileRequest updateProfileRequest, AuthCallback<UpdateProfileResponse> authCallback);

    /**
     * Context is nullable here, unlike fetchProvidersForEmail, fetchSignInMethods, refreshIdToken
     * and sendMfaSignInCode, which all take a Context.
     */
    public abstract void verifyAssertion(@Nullable Context context, VerifyAssertionRequest verifyAssertionRequest, AuthCallback<VerifyAssertionResponse> authCallback);

    public abstract void verifyCustomToken(VerifyCustomTokenRequest verifyCustomTokenRequest, AuthCallback<VerifyCustomTokenResponse> authCallback);

    public abstract void verifyPhoneNumber(VerifyPhoneNumberRequest verifyPhoneNumberRequest, AuthCallback<VerifyPhoneNumberResponse> authCallback);
}
