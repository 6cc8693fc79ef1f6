/*
 * Serves each AuthServiceBase operation by checking its request and callback with Preconditions,
 * then passing chosen request fields to one AuthClient along with the caller's callback wrapped in
 * a LoggingResponseCallback tied to the shared static logger. The client call in each method, not
 * the method's own name, shows what is sent. Three methods, sendVerificationCode, startMfaSignIn
 * and startMfaEnrollment, also share a RequestCache keyed by a string. A repeated request for a
 * key that is still pending joins the earlier one instead of reaching the client again. The
 * constructor builds both fields from the Context and API key, and they are never reassigned.
 */
package auth.internal;

import android.content.Context;
import android.os.RemoteException;
import annotation.NonNull;
import app.common.Preconditions;
import auth.PhoneAuthCredential;
import app.logging.Logger;

public final class AuthServiceImpl extends AuthServiceBase {
    /**
     * Every LoggingResponseCallback created here shares this logger; the two strings are the tag
     * and prefix it is built with, and shouldAppendAppHash writes its debug message through it.
     */
    private static final Logger logger = new Logger("FirebaseAuth", "FirebaseAuthFallback:");
    /**
     * The single client that every operation forwards to; it is final, so it stays the same for
     * the life of this service.
     */
    private final AuthClient client;
    /**
     * Holds pending entries keyed by phone number, multi-factor uid or the anonymous request key,
     * and supplies the handler given to each HandlerInterceptor.
     */
    private final RequestCache cache;

    /**
     * The context is checked before anything is built, and checkNotEmpty returns the key it
     * checks, so a rejected API key stops construction before either field is set.
     * ClientConfig.getInstance() supplies the config, and the three null arguments fill the
     * remaining AuthRequestContext slots.
     */
    public AuthServiceImpl(Context context, String apiKey) {
        Preconditions.checkNotNull(context);
        ClientConfig config = ClientConfig.getInstance();
        client = new AuthClient(new AuthRequestContext(context, Preconditions.checkNotEmpty(apiKey), config, null, null, null));
        cache = new RequestCache(context);
    }

    /**
     * Returns true only when the timeout is positive and Play services are available. A timeout of
     * 60 with services gives true; a timeout of 0 or below, or missing services, gives false and
     * logs a debug line.
     */
    private static boolean shouldAppendAppHash(long timeout, boolean isGooglePlayServicesAvailable) {
        if (timeout <= 0 || !isGooglePlayServicesAvailable) {
            logger.debug("App hash will not be appended to the request.");
            return false;
        }
        return true;
    }

    @Override
    public final void finalizeMfaEnrollment(EnrollmentRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        // The first client argument is null. Session info and SMS code come from the request's
        // credential, the display name from the request itself, and the cached state is passed
        // alongside.
        client.startPhoneVerification(null, PhoneVerificationParams.create(request.getCredential().getSessionInfo(), request.getCredential().getSmsCode(), request.getDisplayName()), request.getCachedState(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void setFirebaseUiVersion(FirebaseUiVersionRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        // Only the version string reaches the client.
        client.sendEmailLink(request.getVersion(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void linkFederatedCredential(LinkFederatedCredentialRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getToken());
        Preconditions.checkNotNull(request.getTokenRequest());
        Preconditions.checkNotNull(callback);
        // The token must be non-empty and the token request non-null; both go to
        // client.updateToken in that order.
        client.updateToken(request.getToken(), request.getTokenRequest(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void signInWithCredential(SignInWithCredentialRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(request.getRequest());
        Preconditions.checkNotNull(callback);
        // Only the inner request object is forwarded, with a null first argument.
        client.sendPasswordReset(null, request.getRequest(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void unlinkFederatedCredential(UnlinkFederatedCredentialRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getProvider());
        Preconditions.checkNotEmpty(request.getCachedState());
        Preconditions.checkNotNull(callback);
        // Provider and cached state must both be non-empty before the client is reached.
        client.linkCredential(request.getProvider(), request.getCachedState(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void updateProfile(UpdateProfileRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getCachedState());
        Preconditions.checkNotNull(request.getUserProfileChangeRequest());
        Preconditions.checkNotNull(callback);
        // Cached state and the profile change request are passed unchanged to
        // client.reauthenticate.
        client.reauthenticate(request.getCachedState(), request.getUserProfileChangeRequest(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void signInWithEmailAndPassword(SignInWithEmailAndPasswordRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getEmail());
        Preconditions.checkNotEmpty(request.getPassword());
        Preconditions.checkNotNull(callback);
        // Email and password must be non-empty; the tenant id is passed unchecked, and the first
        // client argument is null.
        client.signInWithPassword(null, request.getEmail(), request.getPassword(), request.getTenantId(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void linkPhoneAuthCredential(PhoneAuthLinkRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(callback);
        Preconditions.checkNotNull(request);
        // checkNotNull returns its argument, so the credential is checked and captured in one
        // step; in this method the callback is checked first.
        PhoneAuthCredential phoneCredential = Preconditions.checkNotNull(request.getCredential());
        String cachedState = Preconditions.checkNotEmpty(request.getCachedState());
        // CredentialConverter converts the phone credential before the call, and the first
        // argument is null.
        client.sendVerificationCode(null, cachedState, CredentialConverter.toCredential(phoneCredential), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void delete(DeleteAccountRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getIdToken());
        Preconditions.checkNotNull(callback);
        // Only the id token is forwarded, to client.revokeToken.
        client.revokeToken(request.getIdToken(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void signInWithEmailLink(SignInWithEmailLinkRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(request.getCredential());
        Preconditions.checkNotNull(callback);
        // The credential object itself is forwarded, not its fields.
        client.authorize(request.getCredential(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void createUserWithEmailAndPassword(CreateUserRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getEmail());
        Preconditions.checkNotEmpty(request.getPassword());
        Preconditions.checkNotNull(callback);
        // Same checks as signInWithEmailAndPassword, but the three values go to client.reloadUser
        // with no leading null.
        client.reloadUser(request.getEmail(), request.getPassword(), request.getTenantId(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void finalizeMfaSignIn(FinalizeMfaSignInRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        // EmailCredentialParams.create bundles the pending credential, session info and SMS code;
        // the first client argument is null.
        client.signInWithCredential(null, EmailCredentialParams.create(request.getPendingCredential(), request.getCredential().getSessionInfo(), request.getCredential().getSmsCode()), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void sendEmailVerification(@NonNull SendEmailVerificationWithSettingsRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getToken());
        Preconditions.checkNotNull(callback);
        // The action code settings are forwarded unchecked alongside the non-empty token.
        client.sendActionRequest(request.getToken(), request.getActionCodeSettings(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void sendVerificationCode(PhoneVerificationRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        // The phone number is the cache key, so repeat requests for the same number share one
        // pending entry.
        String s = request.getPhoneNumber();
        LoggingResponseCallback loggingCallback = new LoggingResponseCallback(callback, logger);
        // A pending request for the same key is reused unless a new session is forced
        if (this.cache.contains(s)) {
            // With an entry present and no forced session, the new callback joins that entry and
            // nothing is sent. A forced session drops the entry and falls through to send a fresh
            // request. Example for key k: the first call stores and sends, a second unforced call
            // is attached and returns, and a third forced call removes, stores again and sends.
            if (!request.getForceNewSmsVerificationSession()) {
                this.cache.attachCallback(loggingCallback, s);
                return;
            }
            this.cache.remove(s);
        }
        long timeout = request.getTimeoutInSeconds();
        boolean isGooglePlayServicesAvailable = request.getIsGooglePlayServicesAvailable();
        // Tenant id, phone number and both verification tokens form the request parameters.
        SignInParams params = SignInParams.create(request.getTenantId(), request.getPhoneNumber(), request.getRecaptchaToken(), request.getSafetyNetToken());
        // The interceptor shares the cache's handler and is added only when shouldAppendAppHash
        // allows it, for example a positive timeout with Play services available.
        if (shouldAppendAppHash(timeout, isGooglePlayServicesAvailable)) {
            params.setInterceptor(new HandlerInterceptor(this.cache.getHandler()));
        }
        // The entry is stored before the client call so that a duplicate arriving while this
        // request is in flight finds it; the timeout and Play services flag are kept with the
        // entry.
        this.cache.store(s, loggingCallback, timeout, isGooglePlayServicesAvailable);
        AuthClient client = this.client;
        RequestCache cache = this.cache;
        // The reply goes through a CachingCallback built from the cache, the logging callback and
        // the key, rather than straight to the logging callback.
        client.updateProfile(params, new CachingCallback(cache, loggingCallback, s));
    }

    @Override
    public final void reload(ReloadAidlRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getCachedState());
        Preconditions.checkNotNull(callback);
        // Cached state goes to client.reload unchanged.
        client.reload(request.getCachedState(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void applyActionCode(ApplyActionCodeRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getCode());
        Preconditions.checkNotNull(callback);
        // The action code and tenant id are sent through client.signInWithToken.
        client.signInWithToken(request.getCode(), request.getTenantId(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void signInWithCustomToken(SignInWithCustomTokenRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getToken());
        Preconditions.checkNotNull(callback);
        // The token and a TokenRequestOptions carrying the tenant id are wrapped into one
        // CustomTokenRequest before the call.
        CustomTokenRequest userInfoRequest = new CustomTokenRequest(request.getToken(), new TokenRequestOptions(request.getTenantId()));
        client.getCurrentUser(userInfoRequest, new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void changeEmail(ChangeEmailRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getCachedState());
        Preconditions.checkNotEmpty(request.getEmail());
        Preconditions.checkNotNull(callback);
        // Both the cached state and the new email must be non-empty.
        client.changeEmail(request.getCachedState(), request.getEmail(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void startMfaSignIn(StartMfaPhoneSignInRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        // The multi-factor uid is the cache key here, so repeat sign-ins for one enrolled factor
        // share a pending entry.
        String s = request.getPhoneMultiFactorInfo().getUid();
        LoggingResponseCallback loggingCallback = new LoggingResponseCallback(callback, logger);
        // A pending request for the same key is reused unless a new session is forced
        if (this.cache.contains(s)) {
            // Same reuse rule as sendVerificationCode: unforced repeats attach to the pending
            // entry and return, while forced ones replace it.
            if (!request.getForceNewSmsVerificationSession()) {
                this.cache.attachCallback(loggingCallback, s);
                return;
            }
            this.cache.remove(s);
        }
        long timeout = request.getTimeoutInSeconds();
        boolean isGooglePlayServicesAvailable = request.getIsGooglePlayServicesAvailable();
        // The parameters carry the pending credential, the factor's phone number and uid, the
        // locale header and both tokens; the uid serves both here and as the cache key.
        AccessTokenParams params = AccessTokenParams.create(request.getPendingCredential(), request.getPhoneMultiFactorInfo().getPhoneNumber(), request.getPhoneMultiFactorInfo().getUid(), request.getLocaleHeader(), request.getRecaptchaToken(), request.getSafetyNetToken());
        if (shouldAppendAppHash(timeout, isGooglePlayServicesAvailable)) {
            params.setInterceptor(new HandlerInterceptor(this.cache.getHandler()));
        }
        // Stored before sending, under the uid, so later duplicates find it while the request is
        // pending.
        this.cache.store(s, loggingCallback, timeout, isGooglePlayServicesAvailable);
        AuthClient client = this.client;
        RequestCache cache = this.cache;
        // The reply is routed through a CachingCallback with the same key.
        client.getAccessToken(params, new CachingCallback(cache, loggingCallback, s));
    }

    @Override
    public final void fetchSignInMethods(GetProvidersForEmailRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getEmail());
        // The email must be non-empty; it goes with the tenant id to client.changeEmailAddress.
        client.changeEmailAddress(request.getEmail(), request.getTenantId(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void getAccessToken(GetAccessTokenRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        Preconditions.checkNotEmpty(request.getRefreshToken());
        // The refresh token is checked after the callback and is the only value forwarded.
        client.fetchProvider(request.getRefreshToken(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void linkEmailAuthCredential(LinkEmailAuthCredentialRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getEmail());
        Preconditions.checkNotEmpty(request.getPassword());
        Preconditions.checkNotEmpty(request.getCachedState());
        Preconditions.checkNotNull(callback);
        // Email, password and cached state must all be non-empty and are passed in that order.
        client.linkPhone(request.getEmail(), request.getPassword(), request.getCachedState(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void changePassword(ChangePasswordAidlRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getCachedState());
        Preconditions.checkNotEmpty(request.getPassword());
        Preconditions.checkNotNull(callback);
        // Cached state and the new password must both be non-empty.
        client.updatePassword(request.getCachedState(), request.getPassword(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void unenrollMfa(UnenrollMfaAidlRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        // Cached token state and uid are forwarded without emptiness checks.
        client.unenrollMfa(request.getCachedTokenState(), request.getUid(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void sendGetOobConfirmationCodeEmail(@NonNull SendOobConfirmationCodeEmailRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getEmail());
        Preconditions.checkNotNull(callback);
        // The email must be non-empty; action code settings and tenant id go unchecked.
        client.confirmCode(request.getEmail(), request.getActionCodeSettings(), request.getTenantId(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void signInWithPhoneNumber(SignInWithPhoneNumberRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(callback);
        Preconditions.checkNotNull(request);
        PhoneAuthCredential credential = Preconditions.checkNotNull(request.getCredential());
        // Like linkPhoneAuthCredential but without cached state: the converted credential goes to
        // client.signInWithCode with a null first argument.
        client.signInWithCode(null, CredentialConverter.toCredential(credential), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void signInAnonymously(SignInAnonymouslyRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        // Only the tenant id is sent.
        client.deleteAccount(request.getTenantId(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void verifyBeforeUpdateEmail(VerifyBeforeUpdateEmailRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        // ActionRequest.forEmailChange combines the id token, new email and action code settings;
        // only the request object itself is checked.
        ActionRequest callRequest = ActionRequest.forEmailChange(request.getIdToken(), request.getNewEmail(), request.getActionCodeSettings());
        client.executeRequest(callRequest, new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void confirmPasswordReset(ConfirmPasswordResetRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getCode());
        Preconditions.checkNotEmpty(request.getNewPassword());
        Preconditions.checkNotNull(callback);
        // The code and new password must be non-empty; the tenant id is passed along.
        client.sendPasswordResetWithCode(request.getCode(), request.getNewPassword(), request.getTenantId(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void startMfaEnrollment(PhoneEnrollmentRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(callback);
        Preconditions.checkNotNull(request);
        // The anonymous parameters are both the request sent to the client and the source of the
        // cache key, timeout and Play services flag.
        AnonymousAuthRequest anonymousRequest = Preconditions.checkNotNull(request.getAnonymousParams());
        String s = anonymousRequest.getKey();
        LoggingResponseCallback loggingCallback = new LoggingResponseCallback(callback, logger);
        // A pending request for the same key is reused unless a retry is allowed
        if (this.cache.contains(s)) {
            // Here the retry flag plays the part of the forced-session flag: a non-retryable
            // repeat for a pending key only attaches its callback.
            if (!anonymousRequest.isRetryable()) {
                this.cache.attachCallback(loggingCallback, s);
                return;
            }
            this.cache.remove(s);
        }
        long timeout = anonymousRequest.getTimeout();
        boolean isGooglePlayServicesAvailable = anonymousRequest.isGooglePlayServicesAvailable();
        // Unlike the other two cached operations, the interceptor is set on the request object
        // itself rather than on separate params.
        if (shouldAppendAppHash(timeout, isGooglePlayServicesAvailable)) {
            anonymousRequest.setInterceptor(new HandlerInterceptor(this.cache.getHandler()));
        }
        // Stored before validateRequest is called, as on the other cached paths.
        this.cache.store(s, loggingCallback, timeout, isGooglePlayServicesAvailable);
        AuthClient client = this.client;
        RequestCache cache = this.cache;
        client.validateRequest(anonymousRequest, new CachingCallback(cache, loggingCallback, s));
    }

    @Override
    public final void checkActionCode(CheckActionCodeRequest request, ResponseCallback callback) throws RemoteException {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getCode());
        Preconditions.checkNotNull(callback);
        client.checkActionCode(request.getCode(), request.getTenantId(), new LoggingResponseCallback(callback, logger));
    }

    @Override
    public final void unlinkEmailCredential(UnlinkEmailCredentialRequest request, ResponseCallback callback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.getCachedState());
        Preconditions.checkNotNull(callback);
        // Cached state is forwarded to client.getIdToken.
        client.getIdToken(request.getCachedState(), new LoggingResponseCallback(callback, logger));
    }
}
