package com.google.firebase.auth;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.auth.verify.AttestationClient;
import app.auth.verify.AuthCallback;
import app.auth.verify.DefaultUser;
import app.auth.verify.FirebaseAuthInstance;
import app.auth.verify.MainThreadExecutor;
import app.auth.verify.MultiFactorSession;
import app.auth.verify.RecaptchaHelper;
import app.auth.verify.SessionState;
import app.auth.verify.TokenParser;
import app.auth.verify.TokenRefresher;
import app.auth.verify.VerifyRequest;
import app.common.Preconditions;
import auth.ActionCodeSettings;
import auth.ActivityCallbacks;
import auth.AuthCredential;
import auth.AuthRequestHolder;
import auth.AuthSessionProvider;
import auth.AuthStateNotifier;
import auth.ForwardingCallback;
import auth.IdTokenListenerNotifier;
import auth.ListenerCallbackRunnable;
import auth.PhoneAuthCredential;
import auth.PhoneAuthOptions;
import auth.PhoneAuthProvider;
import auth.ProviderUserBase;
import auth.ReauthStatusCallback;
import auth.TokenListenerRunnable;
import auth.UserInfoBase;
import auth.UserProfileChangeRequest;
import auth.VerifyClientCallback;
import auth.internal.TokenResponse;
import tasks.Task;
import tasks.Tasks;
import token.CaptchaToken;

/**
 * The entry point of sign-in for one app: it keeps the signed-in user, tells its listeners when
 * the user or the user's ID token changes, and runs the user's account calls. The calls that need
 * the identity server are handed to auth.internal's AuthRequestFactory.
 */
public class FirebaseAuth implements AttestationClient {

    private static final Map<FirebaseApp, FirebaseAuth> INSTANCES = new HashMap<>();

    private final FirebaseApp app;
    private final List<AuthCallback> authCallbacks = new CopyOnWriteArrayList<>();
    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    private final List<IdTokenListener> idTokenListeners = new CopyOnWriteArrayList<>();
    private final SessionState settings = new SessionState();
    private final Executor uiExecutor = MainThreadExecutor.getInstance();
    private final RecaptchaHelper recaptchaHelper = new RecaptchaHelper();
    private final Object userLock = new Object();
    private ProviderUserBase currentUser;
    private TokenRefresher tokenRefresher;

    public FirebaseAuth(@NonNull FirebaseApp app) {
        this.app = Preconditions.checkNotNull(app);
    }

    /** The one auth instance of the app. */
    @NonNull
    public static FirebaseAuth getInstance(@NonNull FirebaseApp app) {
        Preconditions.checkNotNull(app);
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(app);
            if (auth == null) {
                auth = new FirebaseAuthInstance(app);
                INSTANCES.put(app, auth);
            }
            return auth;
        }
    }

    /** Told when a user signs in or out. */
    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth auth);
    }

    /** Told when a user signs in or out and when the user's ID token changes. */
    public interface IdTokenListener {
        void onIdTokenChanged(@NonNull FirebaseAuth auth);
    }

    /** Adds the listener and tells it the current state on the main thread. */
    public void addAuthStateListener(@NonNull AuthStateListener listener) {
        authStateListeners.add(Preconditions.checkNotNull(listener));
        uiExecutor.execute(new ListenerCallbackRunnable(this, listener));
    }

    public void removeAuthStateListener(@NonNull AuthStateListener listener) {
        authStateListeners.remove(listener);
    }

    /** Adds the listener and tells it the current state on the main thread. */
    public void addIdTokenListener(@NonNull IdTokenListener listener) {
        idTokenListeners.add(Preconditions.checkNotNull(listener));
        uiExecutor.execute(new TokenListenerRunnable(this, listener));
    }

    public void removeIdTokenListener(@NonNull IdTokenListener listener) {
        idTokenListeners.remove(listener);
    }

    @NonNull
    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    /** Signs the current user out; the listeners are told. */
    public void signOut() {
        synchronized (userLock) {
            currentUser = null;
        }
        if (tokenRefresher != null) {
            tokenRefresher.cancel();
        }
        notifyAuthState(null);
        notifyIdToken();
    }

    /**
     * Starts a phone number verification. The app check runs first; its result goes on to the
     * request for a code.
     */
    public void verifyPhoneNumber(@NonNull PhoneAuthOptions options) {
        final PhoneAuthProvider.PhoneAuthCallbacks callbacks = options.getCallbacks();
        if (options.getMultiFactorSession() != null) {
            // Verifying a second factor goes through the auth client (PhoneAuthCallback).
            options.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationFailed(clientMissing());
                }
            });
            return;
        }
        String phoneNumber = Preconditions.checkNotEmpty(options.getPhoneNumber());
        recaptchaHelper.verify(this, app.getApplicationContext(), new VerifyRequest(phoneNumber), options.getActivity())
                .addOnCompleteListener(new VerifyClientCallback(this, phoneNumber, options.getTimeout(),
                        TimeUnit.MILLISECONDS, createPhoneCallbacks(this, phoneNumber, callbacks),
                        options.getActivity(), options.getExecutor(), options.getForceResendingToken() != null));
    }

    /**
     * Asks the server to send a code to the number, after the app check gave its token (or none).
     * The request goes through the auth client (AuthRequestFactory.startRecaptchaFlow).
     */
    public void verifyPhoneNumberInternal(@NonNull String phoneNumber, long timeout, @NonNull TimeUnit unit,
                                          @NonNull final PhoneAuthProvider.PhoneAuthCallbacks callbacks,
                                          @Nullable Activity activity, @NonNull Executor executor, boolean forceResend,
                                          @Nullable String recaptchaToken, @Nullable String safetyNetToken) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callbacks.onVerificationFailed(clientMissing());
            }
        });
    }

    // --- the signed-in user

    /**
     * Makes the user current with its new token state, or updates the current user when it is the
     * same account. With onlyIfCurrent, a result for another account than the current one changes
     * nothing. Listeners are told of a new user and of a new ID token.
     */
    public static void updateCurrentUser(@NonNull FirebaseAuth auth, @NonNull ProviderUserBase user,
                                         @NonNull TokenResponse token, boolean applyToken, boolean onlyIfCurrent) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(token);
        boolean sameUser;
        boolean tokenChanged;
        synchronized (auth.userLock) {
            ProviderUserBase current = auth.currentUser;
            sameUser = current != null && user.getUid().equals(current.getUid());
            if (onlyIfCurrent && !sameUser) {
                return;
            }
            tokenChanged = !sameUser || current.getUserMetadata() == null
                    || !token.getAccessToken().equals(current.getUserMetadata().getAccessToken());
            if (sameUser) {
                current.withProviderData(user.getUserInfos());
            } else {
                auth.currentUser = user;
            }
            if (applyToken) {
                auth.currentUser.setMetadata(token);
            }
        }
        if (auth.tokenRefresher != null) {
            auth.tokenRefresher.scheduleFromToken(token);
        }
        if (!sameUser) {
            auth.notifyAuthState(user);
        }
        if (tokenChanged) {
            auth.notifyIdToken();
        }
    }

    /** Tells the listeners again about the current user, whose details changed. */
    public void notifyCurrentUserChanged() {
        notifyAuthState(getCurrentUserOf(this));
        notifyIdToken();
    }

    private void notifyAuthState(@Nullable ProviderUserBase user) {
        uiExecutor.execute(new AuthStateNotifier(this, new CaptchaToken(user != null ? user.getIdToken() : null)));
    }

    private void notifyIdToken() {
        uiExecutor.execute(new IdTokenListenerNotifier(this));
    }

    @Nullable
    public static ProviderUserBase getCurrentUserOf(@NonNull FirebaseAuth auth) {
        synchronized (auth.userLock) {
            return auth.currentUser;
        }
    }

    @NonNull
    public static Iterable<AuthCallback> getAuthCallbacks(@NonNull FirebaseAuth auth) {
        return auth.authCallbacks;
    }

    @NonNull
    public static Iterable<AuthStateListener> getAuthStateListeners(@NonNull FirebaseAuth auth) {
        return auth.authStateListeners;
    }

    @NonNull
    public static Iterable<IdTokenListener> getIdTokenListeners(@NonNull FirebaseAuth auth) {
        return auth.idTokenListeners;
    }

    @NonNull
    public static SessionState getPhoneAuthState(@NonNull FirebaseAuth auth) {
        return auth.settings;
    }

    @NonNull
    public static Executor getUiExecutor(@NonNull FirebaseAuth auth) {
        return auth.uiExecutor;
    }

    /**
     * The callbacks of a verification; for the number whose code the settings give, a code sent
     * completes the verification at once with that code.
     */
    @NonNull
    public static PhoneAuthProvider.PhoneAuthCallbacks createPhoneCallbacks(@NonNull FirebaseAuth auth, @Nullable String phoneNumber,
                                                                           @NonNull PhoneAuthProvider.PhoneAuthCallbacks callbacks) {
        SessionState state = auth.settings;
        return state.isComplete() && phoneNumber != null && phoneNumber.equals(state.getKey())
                ? new ForwardingCallback(auth, callbacks) : callbacks;
    }

    // --- other components' access to the user's token (AttestationClient)

    @NonNull
    @Override
    public Task<AuthRequestHolder> requestAttestation(boolean forceRefresh) {
        return getAccessToken(getCurrentUserOf(this), forceRefresh);
    }

    @Nullable
    @Override
    public String getAdvice() {
        ProviderUserBase user = getCurrentUserOf(this);
        return user == null ? null : user.getUid();
    }

    /** Adds an internal token listener; while there are any, the token is refreshed before it expires. */
    @Override
    public void registerCallback(@NonNull AuthCallback authCallback) {
        authCallbacks.add(Preconditions.checkNotNull(authCallback));
        getTokenRefresher().setDelay(authCallbacks.size());
    }

    @Override
    public void unregisterCallback(@NonNull AuthCallback authCallback) {
        authCallbacks.remove(authCallback);
        getTokenRefresher().setDelay(authCallbacks.size());
    }

    private synchronized TokenRefresher getTokenRefresher() {
        if (tokenRefresher == null) {
            tokenRefresher = new TokenRefresher(app);
            ProviderUserBase user = getCurrentUserOf(this);
            if (user != null) {
                tokenRefresher.scheduleFromToken(user.getUserMetadata());
            }
        }
        return tokenRefresher;
    }

    // --- the user's account calls

    /**
     * The user's ID token: the cached one while it is valid and no refresh is asked for, else a new
     * one from the server (AuthRequestFactory.fetchProvidersForEmail with the refresh token).
     */
    @NonNull
    public Task<AuthRequestHolder> getAccessToken(@Nullable ProviderUserBase user, boolean forceRefresh) {
        if (user == null) {
            return Tasks.forException(new FirebaseException("No user is signed in."));
        }
        TokenResponse token = user.getUserMetadata();
        if (token != null && token.isValid() && !forceRefresh) {
            return Tasks.forResult(TokenParser.parse(token.getAccessToken()));
        }
        return Tasks.forException(clientMissing());
    }

    /** Deletes the account (AuthRequestFactory.deleteAccount). */
    @NonNull
    public Task<Void> deleteUser(@NonNull ProviderUserBase user) {
        Preconditions.checkNotNull(user);
        return Tasks.forException(clientMissing());
    }

    /** Links the credential's provider to the account (AuthRequestFactory.signInWithCredential). */
    @NonNull
    public Task<AuthSessionProvider> linkUser(@NonNull ProviderUserBase user, @NonNull AuthCredential credential) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(credential);
        return Tasks.forException(clientMissing());
    }

    /** Signs the user in again with the credential. */
    @NonNull
    public Task<Void> reauthenticateUser(@NonNull ProviderUserBase user, @NonNull AuthCredential credential) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(credential);
        return Tasks.forException(clientMissing());
    }

    /** Signs the user in again with the credential and gives the sign-in result. */
    @NonNull
    public Task<AuthSessionProvider> signInUser(@NonNull ProviderUserBase user, @NonNull AuthCredential credential) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(credential);
        return Tasks.forException(clientMissing());
    }

    /** Reads the account again from the server; the callback keeps the current user up to date. */
    @NonNull
    public Task<Void> sendEmailVerification(@NonNull ProviderUserBase user, @NonNull ReauthStatusCallback callback) {
        Preconditions.checkNotNull(user);
        return Tasks.forException(clientMissing());
    }

    /** Sends an email to verify the address of the account whose ID token is given. */
    @NonNull
    public Task<Void> sendVerificationEmail(@Nullable ActionCodeSettings settings, @NonNull String idToken) {
        Preconditions.checkNotEmpty(idToken);
        return Tasks.forException(clientMissing());
    }

    /** Sends a link to the new address; following it changes the account's email to it. */
    @NonNull
    public Task<Void> requestEmailChange(@NonNull String idToken, @NonNull String newEmail, @Nullable ActionCodeSettings settings) {
        Preconditions.checkNotEmpty(idToken);
        Preconditions.checkNotEmpty(newEmail);
        return Tasks.forException(clientMissing());
    }

    /** Removes the provider from the account (AuthRequestFactory.signInWithEmailAndPassword). */
    @NonNull
    public Task<AuthSessionProvider> verifyBeforeUpdateEmail(@NonNull ProviderUserBase user, @NonNull String providerId) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotEmpty(providerId);
        return Tasks.forException(clientMissing());
    }

    @NonNull
    public Task<Void> updatePassword(@NonNull ProviderUserBase user, @NonNull String password) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotEmpty(password);
        return Tasks.forException(clientMissing());
    }

    /** Changes the account's email address. */
    @NonNull
    public Task<Void> updatePhoneNumber(@NonNull ProviderUserBase user, @NonNull String email) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotEmpty(email);
        return Tasks.forException(clientMissing());
    }

    /** Changes the account's phone number to the one the credential verified. */
    @NonNull
    public Task<Void> updateProfile(@NonNull ProviderUserBase user, @NonNull PhoneAuthCredential credential) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(credential);
        return Tasks.forException(clientMissing());
    }

    @NonNull
    public Task<Void> updateProfileWithRequest(@NonNull ProviderUserBase user, @NonNull UserProfileChangeRequest request) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(request);
        return Tasks.forException(clientMissing());
    }

    /** Enrolls the verified second factor under the display name. */
    @NonNull
    public Task<Void> enrollMultiFactor(@NonNull DefaultUser user, @NonNull UserInfoBase assertion, @Nullable String displayName) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotNull(assertion);
        return Tasks.forException(clientMissing());
    }

    /** Withdraws the second factor with this uid. */
    @NonNull
    public Task<Void> unenrollMultiFactor(@NonNull DefaultUser user, @NonNull String factorUid) {
        Preconditions.checkNotNull(user);
        Preconditions.checkNotEmpty(factorUid);
        return Tasks.forException(clientMissing());
    }

    /** Finishes a sign-in that asked for a second factor, with the verified factor. */
    @NonNull
    public Task<AuthSessionProvider> finalizeMultiFactorSignIn(@NonNull UserInfoBase assertion, @NonNull MultiFactorSession session,
                                                              @Nullable DefaultUser user) {
        Preconditions.checkNotNull(assertion);
        Preconditions.checkNotNull(session);
        return Tasks.forException(clientMissing());
    }

    /** Sign-in with a provider's web page; the browser step is not in this app. */
    @NonNull
    public Task<AuthSessionProvider> startSignInActivity(@NonNull Activity activity, @NonNull ActivityCallbacks callbacks,
                                                         @NonNull ProviderUserBase user) {
        return Tasks.forException(new FirebaseException("Signing in through a provider's web page needs a browser."));
    }

    /** Linking through a provider's web page; the browser step is not in this app. */
    @NonNull
    public Task<AuthSessionProvider> startLinkActivity(@NonNull Activity activity, @NonNull ActivityCallbacks callbacks,
                                                       @NonNull ProviderUserBase user) {
        return Tasks.forException(new FirebaseException("Linking through a provider's web page needs a browser."));
    }

    /** The auth client in auth.internal (AuthRequestFactory) that carries these calls is not built yet. */
    private static FirebaseException clientMissing() {
        return new FirebaseException("The auth client is not available.");
    }
}
