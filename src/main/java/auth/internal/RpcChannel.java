/*
 * Declares the calls an auth client makes, each taking a request object and an AuthCallback typed
 * by the response it delivers. Every method returns void, so results reach the caller only through
 * the callback, and implementations decide how each request is sent.
 */
package auth.internal;

import android.content.Context;

import androidx.annotation.Nullable;

public abstract class RpcChannel {
    /**
     * The callback is typed Void, so it carries no response object.
     */
    public abstract void deleteAccount(DeleteAccountRequest deleteAccountRequest, AuthCallback<Void> authCallback);

    /**
     * Delivers TokenResponseParser2, a different type from the TokenResponseParser of
     * sendAssertion and finalizeMfaEnrollment.
     */
    public abstract void enrollMfa(MfaEnrollRequest mfaEnrollRequest, AuthCallback<TokenResponseParser2> authCallback);

    /**
     * Shares TokenResult as its response type with sendCredentialRequest and verifyPhoneNumber.
     */
    public abstract void getAccountInfoRequest(CustomTokenRequest customTokenRequest, AuthCallback<TokenResult> authCallback);

    /**
     * Shares TokenResponse as its response type with sendLookupRequest.
     */
    public abstract void refreshToken(RefreshTokenRequest refreshTokenRequest, AuthCallback<TokenResponse> authCallback);

    /**
     * Delivers the same VerifyAssertionResponse type as verifyAssertion.
     */
    public abstract void sendProviderRequest(@Nullable Context context, PasswordSignInRequest passwordSignInRequest, AuthCallback<VerifyAssertionResponse> authCallback);

    public abstract void sendAssertion(@Nullable Context context, EmailCredentialParams emailCredentialParams, AuthCallback<TokenResponseParser> authCallback);

    public abstract void getUserInfo(UserInfoRequest userInfoRequest, AuthCallback<ListParcel> authCallback);

    public abstract void sendIdentifierRequest(IdentifierRequest identifierRequest, AuthCallback<IdentifierResponse> authCallback);

    public abstract void finalizeMfaEnrollment(PhoneVerificationParams phoneVerificationParams, AuthCallback<TokenResponseParser> authCallback);

    public abstract void sendPasswordRequest(PasswordRequest passwordRequest, AuthCallback<IdTokenCredential> authCallback);

    public abstract void executeAction(ActionRequest actionRequest, AuthCallback<VoidResponse> authCallback);

    /**
     * Shares SessionInfoParser as its response type with validate and updateProfileRequest.
     */
    public abstract void requestToken(AccessTokenParams accessTokenParams, AuthCallback<SessionInfoParser> authCallback);

    /**
     * Takes a nullable String instead of a request object, and like deleteAccount its callback is
     * typed Void.
     */
    public abstract void sendEmailLinkRequest(@Nullable String str, AuthCallback<Void> authCallback);

    public abstract void validate(AnonymousAuthRequest anonymousAuthRequest, AuthCallback<SessionInfoParser> authCallback);

    public abstract void sendCredentialRequest(CredentialRequest credentialRequest, AuthCallback<TokenResult> authCallback);

    public abstract void sendLookupRequest(LookupRequest lookupRequest, AuthCallback<TokenResponse> authCallback);

    public abstract void executeProfile(UserRequest userRequest, AuthCallback<UpdateProfileResponse> authCallback);

    /**
     * Context is nullable here, as in sendProviderRequest, sendAssertion and verifyPhoneNumber.
     */
    public abstract void verifyAssertion(@Nullable Context context, VerifyAssertionRequest verifyAssertionRequest, AuthCallback<VerifyAssertionResponse> authCallback);

    public abstract void updateProfileRequest(SignInParams signInParams, AuthCallback<SessionInfoParser> authCallback);

    public abstract void verifyPhoneNumber(@Nullable Context context, PhoneSignInRequest phoneSignInRequest, AuthCallback<TokenResult> authCallback);
}
