package auth.internal;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Builds each auth task, attaches whichever of app, user and callbacks that call needs, and hands
 * it to runOperation or runOperationWithResult. Nothing is run until the task is fully configured.
 */
public final class AuthRequestFactory extends BaseAuthTask<ApiKeyCredential> {
    private final Context context;
    private final ApiKeyCredential user;
    private final Future<ApiResult<ApiKeyCredential>> tokenFuture;

    public AuthRequestFactory(Context context, ApiKeyCredential user) {
        this.context = context;
        this.user = user;
        // getTokenFuture runs here while tokenFuture is still null, so a new TokenFetchTask is
        // always submitted for each instance. Later calls return this stored future.
        this.tokenFuture = getTokenFuture();
    }

    @this_.transient__2
    @z4.abstract__2
    public static x8.a0_2 buildUserInfo(n8.this__2 app, UserAccountRecord listener) {
        o4.continue__2.catch__4(app);
        o4.continue__2.catch__4(listener);
        // The entry built from the record with the "firebase" label is always at index 0, and one
        // entry per provider profile follows in list order. A null or empty provider list leaves
        // just that first entry.
        ArrayList userInfos = new ArrayList();
        userInfos.add(new x8.w_2(listener, "firebase"));
        List<ProviderUserInfo> providerProfiles = listener.getProviderUserInfos();
        if (providerProfiles != null && !providerProfiles.isEmpty()) {
            for (int foo = 0; foo < providerProfiles.size(); foo++) {
                userInfos.add(new x8.w_2(providerProfiles.get(foo)));
            }
        }
        x8.a0_2 result2 = new x8.a0_2(app, userInfos);
        // The last sign-in timestamp is passed before the creation timestamp.
        result2.T2(new x8.c0_2(listener.getLastSignInTimestamp(), listener.getCreationTimestamp()));
        result2.S2(listener.isNewUser());
        result2.R2(listener.getCredentialInfo());
        result2.K2(x8.strictfp__2.if__4(listener.getProviderData()));
        return result2;
    }

    public final tasks.Task<Void> linkCredential(n8.this__2 app, v8.finally__2 user, v8.b_2 request, @this_.implements__2 String name, x8.c_2 profile) {
        // This runs before the task is created, so the task is only built after the call returns.
        AuthChecks.checkInitialized();
        ReauthenticatePhoneTask task = new ReauthenticatePhoneTask(request, name);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<Void> verifyPhoneNumber(n8.this__2 app, v8.e_2 token, v8.finally__2 user, @this_.implements__2 String status, x8.j_2 callback) {
        AuthChecks.checkInitialized();
        // The task is built from the user's H2 value rather than the user object, and no provider
        // user or request listener is set on it.
        FinalizeMfaEnrollmentOperation task = new FinalizeMfaEnrollmentOperation(token, user.H2(), status);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    public final tasks.Task<v8.this__2> reauthenticate(n8.this__2 app, v8.finally__2 user, v8.b_2 request, @this_.implements__2 String name, x8.c_2 profile) {
        AuthChecks.checkInitialized();
        PhoneCredentialSignInOperation task = new PhoneCredentialSignInOperation(request, name);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<v8.this__2> updateEmail(n8.this__2 app, v8.break__2 credential, x8.j_2 callback) {
        SendSignInLinkOperation task = new SendSignInLinkOperation(credential);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    @this_.transient__2
    public final tasks.Task<Void> deleteAccount(n8.this__2 app, v8.finally__2 user, x8.c_2 profile) {
        ReloadTask task = new ReloadTask();
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperationWithResult(task);
    }

    public final tasks.Task<v8.this__2> sendEmailVerification(n8.this__2 app, x8.j_2 callback, @this_.implements__2 String name) {
        SendEmailVerificationTask task = new SendEmailVerificationTask(name);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    public final tasks.Task<v8.this__2> getAccountInfo(n8.this__2 app, v8.b_2 credential, @this_.implements__2 String name, x8.j_2 v4) {
        AuthChecks.checkInitialized();
        PhoneSignInCall task = new PhoneSignInCall(credential, name);
        task.setFirebaseApp(app);
        task.setResultCallback(v4);
        return runOperation(task);
    }

    public final tasks.Task<Void> verifyPhoneNumberWithActivity(x8.catch__2 session, String phoneNumber, @this_.implements__2 String pendingPrefill, long timeout, boolean forceSmsCodeResend, boolean reauthenticating, @this_.implements__2 String tenantId, @this_.implements__2 String t, boolean activityGroupProvided, v8.d_2.if__2 token, Executor executor, @this_.implements__2 Activity activity) {
        // startFlow must run before runOperation so the task already holds the token, activity,
        // executor and phone number when it executes.
        StartMfaPhoneEnrollmentOperation task = new StartMfaPhoneEnrollmentOperation(session, phoneNumber, pendingPrefill, timeout, forceSmsCodeResend, reauthenticating, tenantId, t, activityGroupProvided);
        task.startFlow(token, activity, executor, phoneNumber);
        return runOperation(task);
    }

    public final tasks.Task<Void> verifyPhoneNumberForLinking(x8.catch__2 session, v8.g_2 info, @this_.implements__2 String pendingIdFilter, long timeout, boolean requireConfirmation, boolean requireSmsValidation, @this_.implements__2 String tenantId, @this_.implements__2 String idx, boolean rawNonce, v8.d_2.if__2 token, Executor executor, @this_.implements__2 Activity activity) {
        // Unlike the enrollment variant, this passes session.j2() instead of the session itself.
        // The phone value given to startFlow comes from info rather than from a separate argument.
        VerifyPhoneNumberForLinkingTask task = new VerifyPhoneNumberForLinkingTask(info, session.j2(), pendingIdFilter, timeout, requireConfirmation, requireSmsValidation, tenantId, idx, rawNonce);
        task.startFlow(token, activity, executor, info.final__4());
        return runOperation(task);
    }

    public final tasks.Task<v8.this__2> continueLinkEmail(n8.this__2 app, @this_.implements__2 v8.finally__2 user, v8.e_2 token, String status, x8.j_2 callback) {
        AuthChecks.checkInitialized();
        LinkEmailTask task = new LinkEmailTask(token, status);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        // user may be null here. In that case the task's provider user is simply never set.
        if (user != null) {
            task.setProviderUser(user);
        }
        return runOperation(task);
    }

    public final tasks.Task<Void> verifyPasswordResetCode(n8.this__2 app, @this_.implements__2 v8.try__2 request, String status) {
        VerifyPasswordResetCodeOperation task = new VerifyPasswordResetCodeOperation(status, request);
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    public final tasks.Task<v8.new__2> fetchSignInMethods(n8.this__2 app, String status, @this_.implements__2 String request) {
        CheckActionCodeTask task = new CheckActionCodeTask(status, request);
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    public final tasks.Task<Void> requestPasswordReset(n8.this__2 app, String key, v8.try__2 request, @this_.implements__2 String tenantId) {
        // The request is changed in place before the task is built, so the caller's object keeps
        // this value afterwards. This method and sendSignInLink share PasswordResetEmailOperation
        // and differ only in this value and the operation name string.
        request.t2(1);
        PasswordResetEmailOperation task = new PasswordResetEmailOperation(key, request, tenantId, "sendPasswordResetEmail");
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    public final tasks.Task<v8.this__2> signInWithCustomToken(n8.this__2 app, v8.goto__2 credential, @this_.implements__2 String name, x8.j_2 callback) {
        SignInWithCredentialTask task = new SignInWithCredentialTask(credential, name);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    public final tasks.Task<Void> sendSignInLink(n8.this__2 app, String key, v8.try__2 request, @this_.implements__2 String tenantId) {
        // The same in-place change as in requestPasswordReset, with a different value and the
        // "sendSignInLinkToEmail" operation name.
        request.t2(6);
        PasswordResetEmailOperation task = new PasswordResetEmailOperation(key, request, tenantId, "sendSignInLinkToEmail");
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    public final tasks.Task<Void> updatePhoneNumber(n8.this__2 app, String credential, String sessionInfo, @this_.implements__2 String code) {
        UpdatePhoneNumberOperation task = new UpdatePhoneNumberOperation(credential, sessionInfo, code);
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    public final tasks.Task<Void> submitUserTokenRequest(n8.this__2 app, v8.finally__2 user, String value, x8.c_2 profile) {
        UserTokenRequestTask task = new UserTokenRequestTask(user.H2(), value);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<v8.this__2> signInWithEmailLink(n8.this__2 app, String credential, String email, String emailLink, x8.j_2 callback) {
        ConfirmEmailLinkTask task = new ConfirmEmailLinkTask(credential, email, emailLink);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    public final tasks.Task<v8.this__2> getAccessToken(n8.this__2 app, String tenantId, @this_.implements__2 String name, x8.j_2 callback) {
        AccessTokenTask task = new AccessTokenTask(tenantId, name);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    public final tasks.Task<v8.this__2> signInWithProvider(n8.this__2 app, v8.finally__2 user, v8.break__2 credential, x8.c_2 profile) {
        SignInWithProviderTask task = new SignInWithProviderTask(credential);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<Void> signInWithEmailLinkFlow(n8.this__2 app, v8.finally__2 user, v8.b_2 request, x8.c_2 profile) {
        AuthChecks.checkInitialized();
        PhoneCredentialUpdateTask task = new PhoneCredentialUpdateTask(request);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<Void> updateEmailAddress(n8.this__2 app, v8.finally__2 user, String name, String pendingFilter, @this_.implements__2 String t, x8.c_2 profile) {
        UpdateEmailAddressTask task = new UpdateEmailAddressTask(name, pendingFilter, t);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<Void> unlinkProvider(n8.this__2 app, v8.finally__2 user, v8.goto__2 token, @this_.implements__2 String status, x8.c_2 profile) {
        UnlinkProviderTask task = new UnlinkProviderTask(token, status);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<Void> getSmsCode(n8.this__2 app, v8.finally__2 user, v8.o_2 change, x8.c_2 profile) {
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
        // Only reached while tokenFuture is unset. Each time it is reached, a new executor is
        // requested from ThreadPools.
        TokenFetchTask operation = new TokenFetchTask(this.user, this.context);
        return ThreadPools.getInstance().createExecutor(2).submit(operation);
    }

    @this_.transient__2
    public final tasks.Task<Void> getRecaptchaConfig(v8.finally__2 request, x8.import__2 listener) {
        FetchRecaptchaConfigTask task = new FetchRecaptchaConfigTask();
        task.setProviderUser(request);
        task.setResultCallback(listener);
        task.setRequestListener(listener);
        return runOperation(task);
    }

    public final tasks.Task<v8.k_2> getProjectConfig(n8.this__2 app, String request, @this_.implements__2 String name) {
        FetchProjectConfigTask task = new FetchProjectConfigTask(request, name);
        task.setFirebaseApp(app);
        return runOperationWithResult(task);
    }

    public final tasks.Task<v8.this__2> verifyClientAssertion(n8.this__2 app, v8.finally__2 user, v8.goto__2 token, @this_.implements__2 String name, x8.c_2 profile) {
        VerifyClientAssertionTask task = new VerifyClientAssertionTask(token, name);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<Void> sendEmailVerificationCode(String credential, String sessionId, v8.try__2 request) {
        // The request is changed in place before the task takes it, and no app is attached to this
        // task.
        request.t2(7);
        return runOperation(new SendEmailVerificationCodeTask(credential, sessionId, request));
    }

    public final tasks.Task<String> getIdToken(n8.this__2 app, String user, @this_.implements__2 String name) {
        GetIdTokenTask task = new GetIdTokenTask(user, name);
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    public final tasks.Task<v8.private__2> fetchProvidersForEmail(n8.this__2 app, v8.finally__2 user, String status, x8.c_2 profile) {
        FetchProvidersForEmailTask task = new FetchProvidersForEmailTask(status);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperationWithResult(task);
    }

    public final tasks.Task<v8.this__2> signInWithEmailAndPassword(n8.this__2 app, v8.finally__2 user, String status, x8.c_2 profile) {
        o4.continue__2.catch__4(app);
        o4.continue__2.else__4(status);
        o4.continue__2.catch__4(user);
        o4.continue__2.catch__4(profile);
        List providers = user.I2();
        // && binds tighter than ||, so this reads as (providers non-null and lacking status) or
        // user.m2(). It fails with 17016 in either case. A null provider list skips the membership
        // test.
        if (providers != null && !providers.contains(status) || user.m2()) {
            return tasks.Tasks.forException(ApiExceptions.fromStatus(new Status(17016, status)));
        }
        // 1216985755 is the hash code of "password"
        char c = 65535;
        int foo = status.hashCode();
        // The hash comparison is made first and equals() then confirms it, so a different string
        // with the same hash does not count as a match.
        if (foo == 1216985755 ? status.equals("password") : false) {
            c = 0;
        }
        // Any status other than "password" goes to SignInWithPasswordTask. Exactly "password"
        // falls through to SignInWithEmailLinkTask.
        if (c != 0) {
            SignInWithPasswordTask task2 = new SignInWithPasswordTask(status);
            task2.setFirebaseApp(app);
            task2.setProviderUser(user);
            task2.setResultCallback(profile);
            task2.setRequestListener(profile);
            return runOperation(task2);
        }
        SignInWithEmailLinkTask task = new SignInWithEmailLinkTask();
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final void startRecaptchaFlow(n8.this__2 app, PhoneVerificationRequest key, v8.d_2.if__2 entry, @this_.implements__2 Activity activity, Executor operation) {
        StartRecaptchaFlowTask task = new StartRecaptchaFlowTask(key);
        task.setFirebaseApp(app);
        task.startFlow(entry, activity, operation, key.getAppInfo());
        // The task handle from runOperation is discarded, so callers of this void method cannot
        // observe completion through a return value.
        runOperation(task);
    }

    public final tasks.Task<v8.this__2> linkWithProvider(n8.this__2 app, v8.finally__2 user, String tenantId, String flag, @this_.implements__2 String t, x8.c_2 profile) {
        LinkWithProviderTask task = new LinkWithProviderTask(tenantId, flag, t);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<v8.this__2> updatePassword(n8.this__2 app, String token, String key, @this_.implements__2 String name, x8.j_2 callback) {
        UpdatePasswordOperation task = new UpdatePasswordOperation(token, key, name);
        task.setFirebaseApp(app);
        task.setResultCallback(callback);
        return runOperation(task);
    }

    public final tasks.Task<Void> deleteProvider(n8.this__2 app, v8.finally__2 user, String key, x8.c_2 profile) {
        DeleteProviderTask task = new DeleteProviderTask(key);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    public final tasks.Task<Void> sendVerificationEmail(n8.this__2 app, String status, @this_.implements__2 String code) {
        ApplyActionCodeTask task = new ApplyActionCodeTask(status, code);
        task.setFirebaseApp(app);
        return runOperation(task);
    }

    public final tasks.Task<Void> signOutFromProvider(n8.this__2 app, v8.finally__2 user, v8.break__2 credential, x8.c_2 profile) {
        SignOutFromProviderTask task = new SignOutFromProviderTask(credential);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }

    @this_.transient__2
    public final tasks.Task<Void> getRecaptchaToken(@this_.implements__2 String v) {
        GetRecaptchaTokenTask task = new GetRecaptchaTokenTask(v);
        return runOperation(task);
    }

    public final tasks.Task<v8.this__2> signInWithCredential(n8.this__2 app, v8.finally__2 user, v8.goto__2 credential, x8.c_2 profile) {
        o4.continue__2.catch__4(app);
        o4.continue__2.catch__4(credential);
        o4.continue__2.catch__4(user);
        o4.continue__2.catch__4(profile);
        List providers = user.I2();
        // Fails with 17015 when the user's I2 list already contains the credential's g2 value. A
        // null list skips this check.
        if (providers != null && providers.contains(credential.g2())) {
            return tasks.Tasks.forException(ApiExceptions.fromStatus(new Status(17015)));
        }
        // The subtype checks run in order. break__2 is tried first, then b_2, and any other
        // credential type falls back to the generic task.
        if (credential instanceof v8.break__2) {
            v8.break__2 emailCredential = (v8.break__2) credential;
            // When o2() is true the credential goes to LinkEmailAuthCredentialTask. Otherwise it
            // goes to SignInWithEmailCredentialTask.
            if (emailCredential.o2()) {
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
        } else if (credential instanceof v8.b_2) {
            v8.b_2 phoneAuthCredential = (v8.b_2) credential;
            // Among the credential types handled here, only the phone branch makes this call.
            AuthChecks.checkInitialized();
            SignInWithPhoneCredentialTask task2 = new SignInWithPhoneCredentialTask(phoneAuthCredential);
            task2.setFirebaseApp(app);
            task2.setProviderUser(user);
            task2.setResultCallback(profile);
            task2.setRequestListener(profile);
            return runOperation(task2);
        } else {
            o4.continue__2.catch__4(app);
            o4.continue__2.catch__4(credential);
            o4.continue__2.catch__4(user);
            o4.continue__2.catch__4(profile);
            SignInWithGenericCredentialTask task = new SignInWithGenericCredentialTask(credential);
            task.setFirebaseApp(app);
            task.setProviderUser(user);
            task.setResultCallback(profile);
            task.setRequestListener(profile);
            return runOperation(task);
        }
    }

    public final tasks.Task<Void> setRecaptchaConfig(n8.this__2 app, v8.finally__2 user, String v2, x8.c_2 profile) {
        UpdatePasswordTask task = new UpdatePasswordTask(v2);
        task.setFirebaseApp(app);
        task.setProviderUser(user);
        task.setResultCallback(profile);
        task.setRequestListener(profile);
        return runOperation(task);
    }
}
