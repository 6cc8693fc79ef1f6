/*
 * Wraps an RpcChannel and turns each auth operation into a request on that channel, whose answer
 * goes to a callback object built from this client and the caller's ApiCallback. Arguments pass
 * through Preconditions checks before any request is built. Operations that need a current token
 * go through fetchIdToken, which either gives the parsed token straight to the follow-up callback
 * or asks the channel to refresh it first. The static helpers let code holding an AuthClient reach
 * the private finishSignIn, sendRequest and the channel itself.
 */
package auth.internal;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import app.common.Preconditions;

import annotations.Nullable;
import app.auth.verify.ErrorMapper;
import auth.ActionCodeSettings;
import auth.EmailAuthCredential;
import auth.OAuthCredential;
import auth.UserProfileChangeRequest;

public final class AuthClient {
  /**
   * The only channel this client uses; it is set once in the constructor, after
   * Preconditions.checkNotNull, and is never replaced.
   */
  private final RpcChannel store;

  public AuthClient(RpcChannel rpcChannel) {
    this.store = Preconditions.checkNotNull(rpcChannel);
  }

  // Uses the parsed token while it is still valid, otherwise refreshes it first.
  private final void fetchIdToken(String token, AuthCallback<TokenResponse> callback) {
    // Both checks run before parsing, so a null callback or an empty token is caught before
    // TokenResponse.parse sees the string.
    Preconditions.checkNotNull(callback);
    Preconditions.checkNotEmpty(token);
    TokenResponse tokenResponse = TokenResponse.parse(token);
    if (tokenResponse.isValid()) {
      callback.onSuccess(tokenResponse);
    } else {
      // The refresh request carries only the refresh token from the parsed response, and the same
      // callback gets the channel's answer, so the follow-up receives a TokenResponse on both
      // paths.
      RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(tokenResponse.getRefreshToken());
      this.store.refreshToken(refreshTokenRequest, callback);
    } 
  }

  /**
   * Static route into the private finishSignIn, so code outside this class can complete a sign-in
   * from a token it already holds.
   */
  public static void signInQuietly(AuthClient client, TokenResponse tokenResponse, String providerId, String localId, Boolean isNewUser, OAuthCredential credential, ApiCallback callback, AuthCallback taskContext) {
    client.finishSignIn(tokenResponse, providerId, localId, isNewUser, credential, callback, taskContext);
  }

  /**
   * An error response is reported straight to the callback without any channel call; a successful
   * one goes on to the user info lookup through finishSignIn.
   */
  public static void handleResponse(AuthClient client, VerifyAssertionResponse response, ApiCallback callback, AuthCallback taskContext) {
    if (response.isError()) {
      OAuthCredential oAuthCredential = response.getCredential();
      String email = response.getEmail();
      String tenantId = response.getTenantId();
      // A timeout gets one fixed status code, and every other error is mapped from the response's
      // error code by ErrorMapper; the credential, email and tenant id travel with the status in
      // the AuthResult.
      Status status = response.isTimeout() ? new Status(17012) : ErrorMapper.toStatus(response.getErrorCode());
      callback.onResult(new AuthResult(status, oAuthCredential, email, tenantId));
    } else {
      // The response's access token, refresh token and expiry (boxed as a Long) are repackaged as
      // a Bearer TokenResponse; getLocalIdOrNull may yield null, which finishSignIn accepts.
      client.finishSignIn(new TokenResponse(response.getAccessToken(), response.getRefreshToken(), Long.valueOf(response.getExpiresIn()), "Bearer"), response.getProviderId(), response.getLocalIdOrNull(), response.getIsNewUser(), response.getCredential(), callback, taskContext);
    } 
  }

  /**
   * Checks every argument but the client, then looks up user info with the access token alone;
   * UserInfoCallback gets the client, task context, callback, token and userRequest to carry the
   * flow on.
   */
  public static void verifyAccount(AuthClient client, ApiCallback callback, TokenResponse tokenResponse, UserRequest userRequest, AuthCallback taskContext) {
    Preconditions.checkNotNull(callback);
    Preconditions.checkNotNull(tokenResponse);
    Preconditions.checkNotNull(userRequest);
    Preconditions.checkNotNull(taskContext);
    UserInfoRequest userInfoRequest = new UserInfoRequest(tokenResponse.getAccessToken());
    client.store.getUserInfo(userInfoRequest, new UserInfoCallback(client, taskContext, callback, tokenResponse, userRequest));
  }

  public static void sendCredential(AuthClient client, CredentialRequest credentialRequest, ApiCallback callback) {
    client.sendRequest(credentialRequest, callback);
  }

  /**
   * Unlike verifyAccount, this sends userRequest itself through executeProfile; lookupTokenRequest
   * is only checked and handed on to ProfileCallback.
   */
  public static void loadProfile(AuthClient client, ApiCallback callback, TokenResponse tokenResponse, UserAccountRecord lookupTokenRequest, UserRequest userRequest, AuthCallback taskContext) {
    Preconditions.checkNotNull(callback);
    Preconditions.checkNotNull(tokenResponse);
    Preconditions.checkNotNull(lookupTokenRequest);
    Preconditions.checkNotNull(userRequest);
    Preconditions.checkNotNull(taskContext);
    client.store.executeProfile(userRequest, new ProfileCallback(client, userRequest, lookupTokenRequest, callback, tokenResponse, taskContext));
  }

  /**
   * Shared by sendCredential and by authorize for credentials that are not for linking; both end
   * in TokenCallback3, which getCurrentUser and signInWithCode also use.
   */
  private final void sendRequest(CredentialRequest credentialRequest, ApiCallback callback) {
    Preconditions.checkNotNull(credentialRequest);
    Preconditions.checkNotNull(callback);
    this.store.sendCredentialRequest(credentialRequest, new TokenCallback3(this, callback));
  }

  /**
   * Only the token, task context and callback are required; providerId, localId, isNewUser and
   * credential may be null and are passed unchanged to SignInFinishCallback.
   */
  private final void finishSignIn(TokenResponse tokenResponse, @Nullable String providerId, @Nullable String localId, @Nullable Boolean isNewUser, @Nullable OAuthCredential credential, ApiCallback callback, AuthCallback taskContext) {
    Preconditions.checkNotNull(tokenResponse);
    Preconditions.checkNotNull(taskContext);
    Preconditions.checkNotNull(callback);
    String accessToken = tokenResponse.getAccessToken();
    // The lookup is keyed by the access token only; the refresh token reaches the callback inside
    // tokenResponse.
    UserInfoRequest userInfoRequest = new UserInfoRequest(accessToken);
    this.store.getUserInfo(userInfoRequest, new SignInFinishCallback(this, taskContext, localId, providerId, isNewUser, credential, callback, tokenResponse));
  }

  /**
   * Common path for executeRequest and sendActionRequest; VoidCallback is also what sendEmailLink
   * uses.
   */
  private final void executeCall(ActionRequest actionRequest, ApiCallback callback) {
    Preconditions.checkNotNull(actionRequest);
    Preconditions.checkNotNull(callback);
    this.store.executeAction(actionRequest, new VoidCallback(this, callback));
  }

  public final void authorize(EmailAuthCredential credential, ApiCallback callback) {
    Preconditions.checkNotNull(credential);
    Preconditions.checkNotNull(callback);
    // A linking credential first needs a current token, taken from its cached state and refreshed
    // if needed before ActionCallback continues; any other credential is sent at once as a
    // CredentialRequest with a null second argument.
    if (credential.isForLinking()) {
      fetchIdToken(credential.getCachedState(), new ActionCallback(this, credential, callback));
    } else {
      CredentialRequest credentialRequest = new CredentialRequest(credential, null);
      sendRequest(credentialRequest, callback);
    } 
  }

  /**
   * Only the identifier must be non-empty; value may be null and is passed as is into the
   * IdentifierRequest.
   */
  public final void changeEmailAddress(String identifier, @Nullable String value, ApiCallback callback) {
    Preconditions.checkNotEmpty(identifier);
    Preconditions.checkNotNull(callback);
    IdentifierRequest identifierRequest = new IdentifierRequest(identifier, value);
    this.store.sendIdentifierRequest(identifierRequest, new TaskResultCallback(this, callback));
  }

  public final void confirmCode(String token, ActionCodeSettings actionCodeSettings, @Nullable String providerId, ApiCallback callback) {
    Preconditions.checkNotEmpty(token);
    Preconditions.checkNotNull(callback);
    // The request type is read from actionCodeSettings, so a null settings object fails here with
    // a NullPointerException even though it is not checked above.
    ActionRequest actionRequest = new ActionRequest(actionCodeSettings.getRequestType());
    actionRequest.setToken(token);
    actionRequest.setActionCodeSettings(actionCodeSettings);
    actionRequest.setProviderId(providerId);
    this.store.executeAction(actionRequest, new VoidTaskCallback(this, callback));
  }

  public final void sendPasswordResetWithCode(String email, String password, @Nullable String tenantId, ApiCallback callback) {
    // Email and password are both required here, unlike checkActionCode, which builds the same
    // PasswordRequest with a null password.
    Preconditions.checkNotEmpty(email);
    Preconditions.checkNotEmpty(password);
    Preconditions.checkNotNull(callback);
    PasswordRequest passwordRequest = new PasswordRequest(email, password, tenantId);
    this.store.sendPasswordRequest(passwordRequest, new AuthTaskCallback(this, callback));
  }

  /**
   * Only the callback is checked; idToken may be null and goes into a single-argument
   * LookupRequest.
   */
  public final void deleteAccount(@Nullable String idToken, ApiCallback callback) {
    Preconditions.checkNotNull(callback);
    LookupRequest lookupRequest = new LookupRequest(idToken);
    this.store.sendLookupRequest(lookupRequest, new TokenRefreshCallback(this, callback));
  }

  public final void reload(String token, ApiCallback callback) {
    Preconditions.checkNotEmpty(token);
    Preconditions.checkNotNull(callback);
    // Goes through fetchIdToken, so ReloadCallback always starts from a token that was valid or
    // just refreshed.
    fetchIdToken(token, new ReloadCallback(this, callback));
  }

  public final void executeRequest(ActionRequest actionRequest, ApiCallback callback) {
    executeCall(actionRequest, callback);
  }

  /**
   * Always refreshes, whereas fetchIdToken refreshes only when the parsed token is not valid;
   * TokenCallback2 receives the result.
   */
  public final void fetchProvider(String refreshToken, ApiCallback callback) {
    Preconditions.checkNotEmpty(refreshToken);
    Preconditions.checkNotNull(callback);
    RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(refreshToken);
    this.store.refreshToken(refreshTokenRequest, new TokenCallback2(this, callback));
  }

  public final void unenrollMfa(String token, String value, ApiCallback callback) {
    Preconditions.checkNotEmpty(token);
    Preconditions.checkNotEmpty(value);
    Preconditions.checkNotNull(callback);
    fetchIdToken(token, new CallbackContext(this, value, callback));
  }

  public final void getAccessToken(AccessTokenParams tokenRequest, ApiCallback callback) {
    Preconditions.checkNotNull(tokenRequest);
    Preconditions.checkNotNull(callback);
    // AuthResultCallbackAdapter is shared with updateProfile and validateRequest.
    this.store.requestToken(tokenRequest, new AuthResultCallbackAdapter(this, callback));
  }

  public final void getCurrentUser(CustomTokenRequest accountInfoRequest, ApiCallback callback) {
    Preconditions.checkNotNull(accountInfoRequest);
    Preconditions.checkNotNull(callback);
    this.store.getAccountInfoRequest(accountInfoRequest, new TokenCallback3(this, callback));
  }

  public final void getIdToken(String token, ApiCallback callback) {
    Preconditions.checkNotEmpty(token);
    Preconditions.checkNotNull(callback);
    // Same path as linkCredential with the value fixed to "password": getIdToken(t, cb) runs like
    // linkCredential("password", t, cb).
    fetchIdToken(token, new LinkCredentialCallback(this, "password", callback));
  }

  public final void updatePassword(String token, String value, ApiCallback callback) {
    Preconditions.checkNotEmpty(token);
    Preconditions.checkNotEmpty(value);
    Preconditions.checkNotNull(callback);
    // SignInCallbackAdapter gets null in the slot where linkPhone passes its verificationId.
    fetchIdToken(token, new SignInCallbackAdapter(this, null, value, callback));
  }

  /**
   * The value comes before the token here, the reverse of updatePassword, unenrollMfa and
   * changeEmail.
   */
  public final void linkCredential(String value, String token, ApiCallback callback) {
    Preconditions.checkNotEmpty(value);
    Preconditions.checkNotEmpty(token);
    Preconditions.checkNotNull(callback);
    fetchIdToken(token, new LinkCredentialCallback(this, value, callback));
  }

  public final void linkPhone(String verificationId, String code, String token, ApiCallback callback) {
    Preconditions.checkNotEmpty(verificationId);
    Preconditions.checkNotEmpty(code);
    Preconditions.checkNotEmpty(token);
    Preconditions.checkNotNull(callback);
    // Verification id, code and token must all be non-empty before the token is fetched.
    fetchIdToken(token, new SignInCallbackAdapter(this, verificationId, code, callback));
  }

  public final void reauthenticate(String token, UserProfileChangeRequest profileChangeRequest, ApiCallback callback) {
    Preconditions.checkNotEmpty(token);
    Preconditions.checkNotNull(profileChangeRequest);
    Preconditions.checkNotNull(callback);
    // MfaEnrollmentCallback gets the profile change request and runs once the token is valid or
    // refreshed.
    fetchIdToken(token, new MfaEnrollmentCallback(this, profileChangeRequest, callback));
  }

  public final void reloadUser(String idToken, String email, @Nullable String tenantId, ApiCallback callback) {
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotEmpty(email);
    Preconditions.checkNotNull(callback);
    // The lookup carries the id token and email, a null third argument and the optional tenant id;
    // TokenRefreshCallback is shared with deleteAccount.
    LookupRequest lookupRequest = new LookupRequest(idToken, email, null, tenantId);
    this.store.sendLookupRequest(lookupRequest, new TokenRefreshCallback(this, callback));
  }

  public final void revokeToken(String token, ApiCallback callback) {
    Preconditions.checkNotEmpty(token);
    Preconditions.checkNotNull(callback);
    // TokenCallback runs with the valid or refreshed token.
    fetchIdToken(token, new TokenCallback(this, callback));
  }

  public final void sendActionRequest(String identifier, @Nullable ActionCodeSettings actionCodeSettings, ApiCallback callback) {
    Preconditions.checkNotEmpty(identifier);
    Preconditions.checkNotNull(callback);
    // A fixed request type is used here, while confirmCode takes it from the settings; the
    // settings are attached only when given.
    ActionRequest actionRequest = new ActionRequest(4);
    actionRequest.setIdentifier(identifier);
    if (actionCodeSettings != null) {
      actionRequest.setActionCodeSettings(actionCodeSettings);
    }
    executeCall(actionRequest, callback);
  }

  public final void sendEmailLink(@Nullable String email, ApiCallback callback) {
    Preconditions.checkNotNull(callback);
    // The email may be null and is passed to the channel unchecked.
    this.store.sendEmailLinkRequest(email, new VoidCallback(this, callback));
  }

  public final void sendPasswordReset(Context context, VerifyAssertionRequest verifyAssertionRequest, ApiCallback callback) {
    Preconditions.checkNotNull(verifyAssertionRequest);
    Preconditions.checkNotNull(callback);
    // The flag is set on the caller's request before it is sent; the channel call gets null as its
    // first argument.
    verifyAssertionRequest.setPasswordReset(true);
    this.store.verifyAssertion(null, verifyAssertionRequest, new AuthCallbackAdapter(this, callback));
  }

  public final void sendVerificationCode(Context context, String token, PhoneSignInRequest verifyRequest, ApiCallback callback) {
    Preconditions.checkNotEmpty(token);
    Preconditions.checkNotNull(verifyRequest);
    Preconditions.checkNotNull(callback);
    fetchIdToken(token, new PhoneAuthCallback(this, verifyRequest, null, callback));
  }

  public final void signInWithCode(Context context, PhoneSignInRequest verifyRequest, ApiCallback callback) {
    Preconditions.checkNotNull(verifyRequest);
    Preconditions.checkNotNull(callback);
    // Sent directly without a token fetch and answered through TokenCallback3.
    this.store.verifyPhoneNumber(null, verifyRequest, new TokenCallback3(this, callback));
  }

  public final void signInWithCredential(Context context, EmailCredentialParams assertionRequest, ApiCallback callback) {
    Preconditions.checkNotNull(assertionRequest);
    Preconditions.checkNotNull(callback);
    // TokenCallback5 receives the channel's answer to the assertion.
    this.store.sendAssertion(null, assertionRequest, new TokenCallback5(this, callback));
  }

  public final void checkActionCode(String email, @Nullable String tenantId, ApiCallback callback) {
    Preconditions.checkNotEmpty(email);
    Preconditions.checkNotNull(callback);
    PasswordRequest passwordRequest = new PasswordRequest(email, null, tenantId);
    // The PasswordRequest has a null password, so only the email and optional tenant id are sent.
    this.store.sendPasswordRequest(passwordRequest, new SignInStatusCallback(this, callback));
  }

  public final void signInWithPassword(Context context, String email, String password, @Nullable String tenantId, ApiCallback callback) {
    Preconditions.checkNotEmpty(email);
    Preconditions.checkNotEmpty(password);
    Preconditions.checkNotNull(callback);
    PasswordSignInRequest providerRequest = new PasswordSignInRequest(email, password, tenantId);
    // The channel call gets null as its first argument; AuthCallbackAdapter is also used by
    // sendPasswordReset.
    this.store.sendProviderRequest(null, providerRequest, new AuthCallbackAdapter(this, callback));
  }

  public final void signInWithToken(String idToken, @Nullable String providerId, ApiCallback callback) {
    Preconditions.checkNotEmpty(idToken);
    Preconditions.checkNotNull(callback);
    UserRequest userRequest = new UserRequest();
    // The idToken argument is stored as the request's oob code and providerId as its tenant id
    // before executeProfile.
    userRequest.setOobCode(idToken);
    userRequest.setTenantId(providerId);
    this.store.executeProfile(userRequest, new StatusCallback(this, callback));
  }

  public final void startPhoneVerification(Context context, PhoneVerificationParams phoneRequest, String token, ApiCallback callback) {
    Preconditions.checkNotNull(phoneRequest);
    Preconditions.checkNotNull(callback);
    // The token is not checked here, unlike other token-based methods; fetchIdToken still rejects
    // an empty one through its own checkNotEmpty.
    fetchIdToken(token, new PhoneVerificationCallback(this, phoneRequest, null, callback));
  }

  public final void changeEmail(String token, String value, ApiCallback callback) {
    Preconditions.checkNotEmpty(token);
    Preconditions.checkNotEmpty(value);
    Preconditions.checkNotNull(callback);
    // ReauthCallbackAdapter gets the new value once the token is valid or refreshed.
    fetchIdToken(token, new ReauthCallbackAdapter(this, value, callback));
  }

  public final void updateProfile(SignInParams profileRequest, ApiCallback callback) {
    Preconditions.checkNotNull(profileRequest);
    Preconditions.checkNotNull(callback);
    // Sent without a token fetch; the result goes through AuthResultCallbackAdapter.
    this.store.updateProfileRequest(profileRequest, new AuthResultCallbackAdapter(this, callback));
  }

  public final void updateToken(String token, VerifyAssertionRequest verifyAssertionRequest, ApiCallback callback) {
    Preconditions.checkNotEmpty(token);
    Preconditions.checkNotNull(verifyAssertionRequest);
    Preconditions.checkNotNull(callback);
    // UpdateTokenCallback gets the assertion request once the token is valid or refreshed.
    fetchIdToken(token, new UpdateTokenCallback(this, verifyAssertionRequest, callback));
  }

  public final void validateRequest(AnonymousAuthRequest authRequest, ApiCallback callback) {
    // Only the request's id is checked; a null authRequest fails on getId before any check runs.
    Preconditions.checkNotEmpty(authRequest.getId());
    Preconditions.checkNotNull(callback);
    this.store.validate(authRequest, new AuthResultCallbackAdapter(this, callback));
  }

  /**
   * Gives code outside this class the same channel instance this client uses.
   */
  public static RpcChannel getRepository(AuthClient client) {
    return client.store;
  }
}
