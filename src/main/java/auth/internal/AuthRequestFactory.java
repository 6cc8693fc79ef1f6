/*
 * Turns each authentication request into its own operation object. Each method configures that
 * object with the FirebaseApp, the signed-in provider user and the callbacks it needs, then hands
 * it to runOperation or runOperationWithResult from BaseAuthTask and returns the resulting
 * tasks.Task. Methods that take a phone credential or a PhoneAuthProviderImpl first call
 * AuthChecks.checkInitialized. signInWithEmailAndPassword and signInWithCredential can instead
 * return an already failed Task before building anything. The instance starts one token fetch when
 * it is constructed and keeps that Future for later calls. The static buildUserInfo turns a
 * UserAccountRecord into a DefaultUser.
 */
package auth.internal;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.common.Preconditions;

public final class AuthRequestFactory extends BaseAuthTask<ApiKeyCredential> {
    private final Context context;
    private final ApiKeyCredential user;
    /**
     * Holds the Future started during construction, so getTokenFuture can return it on every later
     * call instead of starting another fetch.
     */
    private final Future<ApiResult<ApiKeyCredential>> tokenFuture;

    public AuthRequestFactory(Context context, ApiKeyCredential user) {
        this.context = context;
        this.user = user;
        // This line must stay after the two assignments above. While the constructor runs,
        // tokenFuture is still null, so getTokenFuture builds a TokenFetchTask from user and
        // context, and it would read them as null if they were not assigned yet.
        this.tokenFuture = getTokenFuture();
    }

    /**
     * Builds a DefaultUser whose info list starts with one entry made from the record itself,
     * tagged "firebase", followed by one entry per provider profile in list order. A record with
     * two provider profiles yields three entries, and a null or empty profile list yields just the
     * first. Timestamps, the new-user flag, the OAuth credential and the provider data are set on
     * the user after it is constructed.
     */
    @androidx.annotation.NonNull
    @z4.abstract__2
    public static app.auth.verify.DefaultUser buildUserInfo(com.google.firebase.FirebaseApp app, UserAccountRecord listener) {
        Preconditions.checkNotNull(app);
        Preconditions.checkNotNull(listener);
        ArrayList userInfos = new ArrayList();
        userInfos.add(new app.auth.verify.DefaultUserInfo(listener, "firebase"));
        List<ProviderUserInfo> providerProfiles = listener.getProviderUserInfos();
        // The null and empty guard means a record without provider profiles still produces a valid
        // single-entry list instead of failing on the loop.
        if (providerProfiles != null && !providerProfiles.isEmpty()) {
            for (int foo = 0; foo < providerProfiles.size(); foo++) {
                userInfos.add(new app.auth.verify.DefaultUserInfo(providerProfiles.get(foo)));
            }
        }
        app.auth.verify.DefaultUser result2 = new app.auth.verify.DefaultUser(app, userInfos);
        // TimePair receives the last sign-in timestamp before the creation timestamp, so that
        // argument order has to be kept when this line changes.
        result2.setTimePair(new app.auth.verify.TimePair(listener.getLastSignInTimestamp(), listener.getCreationTimestamp()));
        result2.setNewUser(listener.isNewUser());
        result2.setOAuthCredential(listener.getCredentialInfo());
        result2.setProviderData(listener.getProviderData());
        return result2;
    }

    public final tasks.Task<Void> linkCredential(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, auth.PhoneAuthCredential request, @androidx.annotation.Nullable String name, app.auth.verify.ResultStatusCallback profile) {
        AuthChecks.checkInitialized();
        ReauthenticatePhoneTask task = new ReauthenticatePhoneTask(request, name);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        // Every method here that takes a ResultStatusCallback registers it both as result callback
        // and as request listener. deleteAccount does the same with its CompletionListener.
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        // All configuration has to happen before this call, because the task is handed off here
        // and the method keeps no reference to it.
        return runOperation(task);
    }

    public final tasks.Task<Void> verifyPhoneNumber(com.google.firebase.FirebaseApp app, auth.PhoneAuthProviderImpl token, auth.ProviderUserBase user, @androidx.annotation.Nullable String status, app.auth.verify.ResultCallback callback) {
        AuthChecks.checkInitialized();
        // The task is built from the user's ID token rather than the user object, and no provider
        // user or request listener is set on it.
        FinalizeMfaEnrollmentOperation task = new FinalizeMfaEnrollmentOperation(token, user.getUserMetadata().toJson(), status);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    public final tasks.Task<auth.AuthSessionProvider> reauthenticate(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, auth.PhoneAuthCredential request, @androidx.annotation.Nullable String name, app.auth.verify.ResultStatusCallback profile) {
        AuthChecks.checkInitialized();
        PhoneCredentialSignInOperation task = new PhoneCredentialSignInOperation(request, name);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    /**
     * This method has no AuthChecks.checkInitialized call and sets no provider user. Only the app
     * and the callback are attached to the operation.
     */
    public final tasks.Task<auth.AuthSessionProvider> updateEmail(com.google.firebase.FirebaseApp app, auth.EmailAuthCredential credential, app.auth.verify.ResultCallback callback) {
        SendSignInLinkOperation task = new SendSignInLinkOperation(credential);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    /**
     * This is one of three methods here that go through runOperationWithResult rather than
     * runOperation. The other two are getProjectConfig and fetchProvidersForEmail.
     */
    @androidx.annotation.NonNull
    public final tasks.Task<Void> deleteAccount(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, app.auth.verify.CompletionListener profile) {
        DeleteOperation task = new DeleteOperation();
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperationWithResult(task);
    }

    public final tasks.Task<auth.AuthSessionProvider> sendEmailVerification(com.google.firebase.FirebaseApp app, app.auth.verify.ResultCallback callback, @androidx.annotation.Nullable String name) {
        SendEmailVerificationTask task = new SendEmailVerificationTask(name);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    public final tasks.Task<auth.AuthSessionProvider> getAccountInfo(com.google.firebase.FirebaseApp app, auth.PhoneAuthCredential credential, @androidx.annotation.Nullable String name, app.auth.verify.ResultCallback v4) {
        AuthChecks.checkInitialized();
        PhoneSignInCall task = new PhoneSignInCall(credential, name);
        task.setFirebaseApp(app);
        task.setResultCallback(v4);
        return runOperation(task);
    }

    /**
     * Everything except the callbacks, the activity and the executor goes into the operation's
     * constructor. No FirebaseApp is set on this task.
     */
    public final tasks.Task<Void> verifyPhoneNumberWithActivity(app.auth.verify.MultiFactorSession session, String phoneNumber, @androidx.annotation.Nullable String pendingPrefill, long timeout, boolean forceSmsCodeResend, boolean reauthenticating, @androidx.annotation.Nullable String tenantId, @androidx.annotation.Nullable String t, boolean activityGroupProvided, auth.PhoneAuthProvider.PhoneAuthCallbacks token, Executor executor, @androidx.annotation.Nullable Activity activity) {
        StartMfaPhoneEnrollmentOperation task = new StartMfaPhoneEnrollmentOperation(session, phoneNumber, pendingPrefill, timeout, forceSmsCodeResend, reauthenticating, tenantId, t, activityGroupProvided);
        // startFlow is called before runOperation, so the callbacks, the executor and the phone
        // number are already on the task when it is handed off.
        task.startFlow(token, activity, executor, phoneNumber);
        return runOperation(task);
    }

    public final tasks.Task<Void> verifyPhoneNumberForLinking(app.auth.verify.MultiFactorSession session, auth.PhoneMultiFactorInfo info, @androidx.annotation.Nullable String pendingIdFilter, long timeout, boolean requireConfirmation, boolean requireSmsValidation, @androidx.annotation.Nullable String tenantId, @androidx.annotation.Nullable String idx, boolean rawNonce, auth.PhoneAuthProvider.PhoneAuthCallbacks token, Executor executor, @androidx.annotation.Nullable Activity activity) {
        // Unlike the enrollment variant, this passes session.getPendingCredential() instead of the session itself.
        // The phone value given to startFlow comes from info rather than from a separate argument.
        VerifyPhoneNumberForLinkingTask task = new VerifyPhoneNumberForLinkingTask(info, session.getPendingCredential(), pendingIdFilter, timeout, requireConfirmation, requireSmsValidation, tenantId, idx, rawNonce);
        task.startFlow(token, activity, executor, info.getPhoneNumber());
        return runOperation(task);
    }

    /**
     * user is optional here. A null user leaves the task without a provider user instead of
     * failing, and this is the only user parameter in the class marked nullable.
     */
    public final tasks.Task<auth.AuthSessionProvider> continueLinkEmail(com.google.firebase.FirebaseApp app, @androidx.annotation.Nullable auth.ProviderUserBase user, auth.PhoneAuthProviderImpl token, String status, app.auth.verify.ResultCallback callback) {
        AuthChecks.checkInitialized();
        LinkEmailTask task = new LinkEmailTask(token, status);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        if (user != null) {
            task.setProviderUser(user);
        }
        return runOperation(task);
    }

    /**
     * No result callback is attached, so the caller gets the outcome from the returned Task. The
     * constructor takes status before request, which is the reverse of the parameter order.
     */
    public final tasks.Task<Void> verifyPasswordResetCode(com.google.firebase.FirebaseApp app, @androidx.annotation.Nullable auth.ActionCodeSettings request, String status) {
        VerifyPasswordResetCodeOperation task = new VerifyPasswordResetCodeOperation(status, request);
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    public final tasks.Task<auth.AuthConstants> fetchSignInMethods(com.google.firebase.FirebaseApp app, String status, @androidx.annotation.Nullable String request) {
        CheckActionCodeTask task = new CheckActionCodeTask(status, request);
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    /**
     * The caller's ActionCodeSettings is changed in place: its request type becomes 1 before the
     * task is built and stays 1 after this method returns. sendSignInLink uses the same operation
     * class with type 6 and a different operation name.
     */
    public final tasks.Task<Void> requestPasswordReset(com.google.firebase.FirebaseApp app, String key, auth.ActionCodeSettings request, @androidx.annotation.Nullable String tenantId) {
        request.setRequestType(1);
        PasswordResetEmailOperation task = new PasswordResetEmailOperation(key, request, tenantId, "sendPasswordResetEmail");
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    public final tasks.Task<auth.AuthSessionProvider> signInWithCustomToken(com.google.firebase.FirebaseApp app, auth.AuthCredential credential, @androidx.annotation.Nullable String name, app.auth.verify.ResultCallback callback) {
        SignInWithCredentialTask task = new SignInWithCredentialTask(credential, name);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    /**
     * Because the settings object is mutated, one ActionCodeSettings reused for this call and for
     * requestPasswordReset keeps whichever request type was written last.
     */
    public final tasks.Task<Void> sendSignInLink(com.google.firebase.FirebaseApp app, String key, auth.ActionCodeSettings request, @androidx.annotation.Nullable String tenantId) {
        request.setRequestType(6);
        PasswordResetEmailOperation task = new PasswordResetEmailOperation(key, request, tenantId, "sendSignInLinkToEmail");
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    /**
     * The three strings are passed by position, so their order has to match the constructor. Only
     * code may be null, and no callback or user is attached.
     */
    public final tasks.Task<Void> updatePhoneNumber(com.google.firebase.FirebaseApp app, String credential, String sessionInfo, @androidx.annotation.Nullable String code) {
        UpdatePhoneNumberOperation task = new UpdatePhoneNumberOperation(credential, sessionInfo, code);
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    public final tasks.Task<Void> submitUserTokenRequest(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, String value, app.auth.verify.ResultStatusCallback profile) {
        // The user's metadata is turned into JSON before the task is built, and the same user is
        // then also set as the provider user.
        UserTokenRequestTask task = new UserTokenRequestTask(user.getUserMetadata().toJson(), value);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<auth.AuthSessionProvider> signInWithEmailLink(com.google.firebase.FirebaseApp app, String credential, String email, String emailLink, app.auth.verify.ResultCallback callback) {
        ConfirmEmailLinkTask task = new ConfirmEmailLinkTask(credential, email, emailLink);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    public final tasks.Task<auth.AuthSessionProvider> getAccessToken(com.google.firebase.FirebaseApp app, String tenantId, @androidx.annotation.Nullable String name, app.auth.verify.ResultCallback callback) {
        AccessTokenTask task = new AccessTokenTask(tenantId, name);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    public final tasks.Task<auth.AuthSessionProvider> signInWithProvider(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, auth.EmailAuthCredential credential, app.auth.verify.ResultStatusCallback profile) {
        ReauthenticateEmailLinkTask task = new ReauthenticateEmailLinkTask(credential);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    /**
     * Like the other phone-credential methods, this one calls AuthChecks.checkInitialized before
     * it builds UpdatePhoneNumberTask from the credential alone.
     */
    public final tasks.Task<Void> signInWithEmailLinkFlow(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, auth.PhoneAuthCredential request, app.auth.verify.ResultStatusCallback profile) {
        AuthChecks.checkInitialized();
        UpdatePhoneNumberTask task = new UpdatePhoneNumberTask(request);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<Void> updateEmailAddress(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, String name, String pendingFilter, @androidx.annotation.Nullable String t, app.auth.verify.ResultStatusCallback profile) {
        // The three strings go to UpdateEmailAddressTask by position, and only the last may be
        // null. Reordering them would change what the task receives without any compile error.
        UpdateEmailAddressTask task = new UpdateEmailAddressTask(name, pendingFilter, t);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<Void> unlinkProvider(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, auth.AuthCredential token, @androidx.annotation.Nullable String status, app.auth.verify.ResultStatusCallback profile) {
        UnlinkProviderTask task = new UnlinkProviderTask(token, status);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<Void> getSmsCode(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, auth.UserProfileChangeRequest change, app.auth.verify.ResultStatusCallback profile) {
        SmsCodeTask task = new SmsCodeTask(change);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    @Override
    public final Future<ApiResult<ApiKeyCredential>> getTokenFuture() {
        // Reuses the future once the constructor has stored it.
        Future<ApiResult<ApiKeyCredential>> future = this.tokenFuture;
        if (future != null) {
            return future;
        }
        // This point is reached while tokenFuture is still null, as in the constructor's call. The
        // fetch reads the user and context assigned just before, and it is submitted to the
        // executor returned by ThreadPools.getInstance().newExecutor(2).
        TokenFetchTask operation = new TokenFetchTask(this.user, this.context);
        return ThreadPools.getInstance().newExecutor(2).submit(operation);
    }

    /**
     * No FirebaseApp is set on this task, unlike most methods here. It gets only the provider user
     * and the listener in both callback roles.
     */
    @androidx.annotation.NonNull
    public final tasks.Task<Void> getRecaptchaConfig(auth.ProviderUserBase request, app.auth.verify.ResultStatusCallback listener) {
        authapi.ReloadOperation task = new authapi.ReloadOperation();
        task.setProviderUser(request);
        task.setResultCallback(listener);
        task.setRequestListener(listener);
        return runOperation(task);
    }

    /**
     * No callback is attached, so the provider ids reach the caller only through the Task that
     * runOperationWithResult returns.
     */
    public final tasks.Task<auth.ProviderIdsSupplier> getProjectConfig(com.google.firebase.FirebaseApp app, String request, @androidx.annotation.Nullable String name) {
        FetchSignInMethodsCall task = new FetchSignInMethodsCall(request, name);
        task.setFirebaseApp(app);
        return runOperationWithResult(task);
    }

    public final tasks.Task<auth.AuthSessionProvider> verifyClientAssertion(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, auth.AuthCredential token, @androidx.annotation.Nullable String name, app.auth.verify.ResultStatusCallback profile) {
        VerifyClientAssertionTask task = new VerifyClientAssertionTask(token, name);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<Void> sendEmailVerificationCode(String credential, String sessionId, auth.ActionCodeSettings request) {
        // Request type 7 is written into the caller's settings before the task is built, and
        // neither an app nor a callback is set on the task.
        request.setRequestType(7);
        return runOperation(new SendEmailVerificationCodeTask(credential, sessionId, request));
    }

    public final tasks.Task<String> getIdToken(com.google.firebase.FirebaseApp app, String user, @androidx.annotation.Nullable String name) {
        // Only the app is attached to this task. The String in the returned Task is whatever
        // VerifyPasswordResetCodeTask produces.
        VerifyPasswordResetCodeTask task = new VerifyPasswordResetCodeTask(user, name);
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    public final tasks.Task<auth.AuthRequestHolder> fetchProvidersForEmail(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, String status, app.auth.verify.ResultStatusCallback profile) {
        FetchProvidersForEmailTask task = new FetchProvidersForEmailTask(status);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperationWithResult(task);
    }

    /**
     * status serves both as the provider id checked against the user and as the selector between
     * the two tasks below. All four arguments go through Preconditions first, and status must be
     * non-empty.
     */
    public final tasks.Task<auth.AuthSessionProvider> signInWithEmailAndPassword(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, String status, app.auth.verify.ResultStatusCallback profile) {
        Preconditions.checkNotNull(app);
        Preconditions.checkNotEmpty(status);
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(profile);
        List providers = user.getProviderIds();
        // && binds tighter than ||, so this reads as (providers non-null and lacking status) or
        // user.isAnonymous(). It fails with 17016 in either case. A null provider list skips the membership
        // test.
        if (providers != null && !providers.contains(status) || user.isAnonymous()) {
            // With providers ["password", "google.com"] and status "phone", this branch returns
            // the failed Task and builds no operation. An anonymous user gets the same failure
            // even when status is listed.
            return tasks.Tasks.forException(ApiExceptions.fromStatus(new Status(17016, status)));
        }
        // 1216985755 is the hash code of "password"
        char c = 65535;
        // The hash comparison is only a quick first filter. equals still decides, so another
        // string that shares the hash does not select the "password" path.
        int foo = status.hashCode();
        if (foo == 1216985755 ? status.equals("password") : false) {
            c = 0;
        }
        // c ends as 0 only when status equals "password", and that case skips this block and
        // builds SignInWithEmailLinkTask below. Any other status, for example "google.com", builds
        // a SignInWithPasswordTask from status.
        if (c != 0) {
            SignInWithPasswordTask task2 = new SignInWithPasswordTask(status);
            task2.setFirebaseApp(app);
            task2.setProviderUser(user);
            task2.setResultCallback(profile);
            task2.setRequestListener(profile);
            return runOperation(task2);
        }
        // This task receives no status. It gets only the app, the user and the callbacks.
        SignInWithEmailLinkTask task = new SignInWithEmailLinkTask();
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    /**
     * The last startFlow argument here is key.getAppInfo(), where the other phone flows pass a
     * phone number. The method returns void and does not keep the Task produced by runOperation.
     */
    public final void startRecaptchaFlow(com.google.firebase.FirebaseApp app, PhoneVerificationRequest key, auth.PhoneAuthProvider.PhoneAuthCallbacks entry, @androidx.annotation.Nullable Activity activity, Executor operation) {
        VerifyPhoneNumberOperation task = new VerifyPhoneNumberOperation(key);
        task.setFirebaseApp(app);
        task.startFlow(entry, activity, operation, key.getAppInfo());
        runOperation(task);
    }

    public final tasks.Task<auth.AuthSessionProvider> linkWithProvider(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, String tenantId, String flag, @androidx.annotation.Nullable String t, app.auth.verify.ResultStatusCallback profile) {
        LinkWithProviderTask task = new LinkWithProviderTask(tenantId, flag, t);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<auth.AuthSessionProvider> updatePassword(com.google.firebase.FirebaseApp app, String token, String key, @androidx.annotation.Nullable String name, app.auth.verify.ResultCallback callback) {
        UpdatePasswordOperation task = new UpdatePasswordOperation(token, key, name);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    public final tasks.Task<Void> deleteProvider(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, String key, app.auth.verify.ResultStatusCallback profile) {
        DeleteProviderTask task = new DeleteProviderTask(key);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<Void> sendVerificationEmail(com.google.firebase.FirebaseApp app, String status, @androidx.annotation.Nullable String code) {
        ApplyActionCodeTask task = new ApplyActionCodeTask(status, code);
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    public final tasks.Task<Void> signOutFromProvider(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, auth.EmailAuthCredential credential, app.auth.verify.ResultStatusCallback profile) {
        SignOutFromProviderTask task = new SignOutFromProviderTask(credential);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    @androidx.annotation.NonNull
    public final tasks.Task<Void> getRecaptchaToken(@androidx.annotation.Nullable String v) {
        GetRecaptchaTokenTask task = new GetRecaptchaTokenTask(v);
        return runOperation(task);
    }

    /**
     * These pre-checks follow the same shape as signInWithEmailAndPassword. Here the failure is
     * 17015 when the provider is already present, instead of 17016 when it is absent.
     */
    public final tasks.Task<auth.AuthSessionProvider> signInWithCredential(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, auth.AuthCredential credential, app.auth.verify.ResultStatusCallback profile) {
        Preconditions.checkNotNull(app);
        Preconditions.checkNotNull(credential);
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(profile);
        List providers = user.getProviderIds();
        // Fails with 17015 when the user's provider list already contains the credential's provider. A
        // null list skips this check.
        if (providers != null && providers.contains(credential.getProviderId())) {
            // Example: providers ["google.com"] and a credential whose getProviderId() returns
            // "google.com" produce this failed Task without building any operation.
            return tasks.Tasks.forException(ApiExceptions.fromStatus(new Status(17015)));
        }
        // The subtype checks run in order. EmailAuthCredential is tried first, then PhoneAuthCredential, and any other
        // credential type falls back to the generic task.
        if (credential instanceof auth.EmailAuthCredential) {
            auth.EmailAuthCredential emailCredential = (auth.EmailAuthCredential) credential;
            // When it has a sign-in link the credential goes to LinkEmailAuthCredentialTask. Otherwise it
            // goes to SignInWithEmailCredentialTask.
            if (emailCredential.hasSignInLink()) {
                LinkEmailAuthCredentialTask task2 = new LinkEmailAuthCredentialTask(emailCredential);
                task2.setFirebaseApp(app);
                task2.setProviderUser(user);
                task2.setResultCallback(profile);
                task2.setRequestListener(profile);
                return runOperation(task2);
            }
            SignInWithEmailCredentialTask task = new SignInWithEmailCredentialTask(emailCredential);
            task.setFirebaseApp(app);
            task.setProviderUser(user);
            task.setResultCallback(profile);
            task.setRequestListener(profile);
            return runOperation(task);
        } else if (credential instanceof auth.PhoneAuthCredential) {
            auth.PhoneAuthCredential phoneAuthCredential = (auth.PhoneAuthCredential) credential;
            // Only the phone branch calls AuthChecks.checkInitialized, and it does so after the
            // cast and before the task is constructed.
            AuthChecks.checkInitialized();
            SignInWithPhoneCredentialTask task2 = new SignInWithPhoneCredentialTask(phoneAuthCredential);
            task2.setFirebaseApp(app);
            task2.setProviderUser(user);
            task2.setResultCallback(profile);
            task2.setRequestListener(profile);
            return runOperation(task2);
        } else {
            Preconditions.checkNotNull(app);
            Preconditions.checkNotNull(credential);
            Preconditions.checkNotNull(user);
            Preconditions.checkNotNull(profile);
            SignInWithGenericCredentialTask task = new SignInWithGenericCredentialTask(credential);
            task.setFirebaseApp(app);
            task.setProviderUser(user);
            task.setResultCallback(profile);
            task.setRequestListener(profile);
            return runOperation(task);
        }
    }

    public final tasks.Task<Void> setRecaptchaConfig(com.google.firebase.FirebaseApp app, auth.ProviderUserBase user, String v2, app.auth.verify.ResultStatusCallback profile) {
        // The plain string is passed unchanged to UpdatePasswordTask. The app, the user and both
        // callback roles are set as in the other user-scoped methods.
        UpdatePasswordTask task = new UpdatePasswordTask(v2);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }
}
