/*
 * Runs one auth request against the service. Setters fill in the app, user, callbacks and
 * listener, and a subclass's buildRemoteCall sends the request with callbacks as the reply target.
 * A data reply stores its payload in the protected fields and then runs the subclass's execute(),
 * unless a result or error was already set. A failure reply goes through setError or fail, which
 * mark the operation done, notify the request listener if there is one and fail the result
 * listener. Phone flows also pass events to the registered phone callbacks on an executor.
 */
package auth.internal;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import api.internal.RemoteCallMethod;
import app.auth.verify.StatusCallback;
import app.common.Preconditions;
import auth.PhoneAuthCredential;
import auth.PhoneAuthProvider;
import auth.ProviderUserBase;
import tasks.TaskExecutors;

/**
 * One auth operation: what AuthRequestFactory builds and sets up, then runs through the service.
 * buildRemoteCall makes the call that sends the request with this operation's callbacks; the
 * service's reply is kept in the fields below and execute() turns it into the result (or the
 * operation fails with the reply's status).
 */
public abstract class OperationBase<ResultT, CallbackT> {
    /** 8 marks the phone verifications, whose replies also go to the caller's phone callbacks. */
    protected final int actionType;
    /**
     * The service answers through this object; its methods write into this operation's fields and
     * its done flag.
     */
    public final ResponseCallback callbacks = new OperationCallbacks();
    protected FirebaseApp app;
    public ProviderUserBase user;
    protected CallbackT resultCallback;
    /**
     * This listener is optional: setError and fail skip it when it is null.
     */
    protected StatusCallback requestListener;
    /**
     * This must be set before any reply arrives, because setResult, setError and fail all call it
     * without a null check.
     */
    public ResultListener<ResultT> listener;

    protected TokenResponse tokenResponse;
    protected UserAccountRecord accountInfo;
    protected ProfileData providers;
    protected IdTokenCredential actionCodeInfo;
    protected PhoneAuthCredential phoneCredential;

    /**
     * The list is guarded by its own lock because startFlow adds to it while dispatch takes a
     * copy; PhoneAuthStopCallback receives this same list.
     */
    private final List<PhoneAuthProvider.PhoneAuthCallbacks> phoneCallbacks = new ArrayList<>();
    /**
     * startFlow sets this, and it must run before any reply that dispatches phone events, because
     * dispatch uses the executor without a null check.
     */
    private Executor phoneExecutor;
    /**
     * Every ending path sets this flag; complete() checks it so that a success reply arriving
     * after a result or error does not run execute().
     */
    private boolean done;

    public OperationBase(int actionType) {
        this.actionType = actionType;
    }

    public abstract RemoteCallMethod<? extends AuthService, ResultT> buildRemoteCall();

    /** Turns the reply into the result; called once the service answered with success. */
    public abstract void execute();

    public abstract String getOperationName();

    public final OperationBase<ResultT, CallbackT> setFirebaseApp(FirebaseApp app) {
        this.app = Preconditions.checkNotNullWithMessage(app, "firebaseApp cannot be null");
        return this;
    }

    /** The signed-in user the operation acts for; its app is the operation's app unless one was set. */
    public final OperationBase<ResultT, CallbackT> setProviderUser(ProviderUserBase user) {
        this.user = Preconditions.checkNotNullWithMessage(user, "firebaseUser cannot be null");
        // An app that was already set wins; the user's app only fills an unset one, and a later
        // setFirebaseApp call still replaces it.
        if (app == null) {
            app = user.getApp();
        }
        return this;
    }

    public final OperationBase<ResultT, CallbackT> setResultCallback(CallbackT resultCallback) {
        this.resultCallback = Preconditions.checkNotNullWithMessage(resultCallback, "external callback cannot be null");
        return this;
    }

    public final OperationBase<ResultT, CallbackT> setRequestListener(StatusCallback requestListener) {
        this.requestListener = Preconditions.checkNotNullWithMessage(requestListener, "external failure callback cannot be null");
        return this;
    }

    /**
     * Phone verifications: the caller's callbacks hear of the code sent, the automatic verification
     * and the timeout on the executor. With an activity, they are dropped when it stops.
     */
    public final OperationBase<ResultT, CallbackT> startFlow(PhoneAuthProvider.PhoneAuthCallbacks callbacks,
                                                             @Nullable Activity activity, @Nullable Executor executor,
                                                             String phoneNumber) {
        synchronized (phoneCallbacks) {
            phoneCallbacks.add(Preconditions.checkNotNull(callbacks));
        }
        if (activity != null) {
            PhoneAuthStopCallback.register(activity, phoneCallbacks);
        }
        this.phoneExecutor = executor != null ? executor : TaskExecutors.executor;
        return this;
    }

    protected final void setResult(ResultT result) {
        // done is set first, so any complete() call that comes afterwards skips execute().
        done = true;
        listener.setResult(result);
    }

    protected final void setError(Status status) {
        done = true;
        if (requestListener != null) {
            requestListener.onStatus(status);
        }
        // The Status is turned into an exception by ApiExceptions.fromStatus, so the task fails
        // with an exception derived from the service's status.
        listener.setException(ApiExceptions.fromStatus(status));
    }

    /**
     * This is used when the reply already carries its own exception (an auth result or a
     * multi-factor challenge): the result listener gets that exception, while the request listener
     * still gets only the status.
     */
    private void fail(Exception exception, Status status) {
        done = true;
        if (requestListener != null) {
            requestListener.onStatus(status);
        }
        listener.setException(exception);
    }

    private void complete() {
        if (!done) {
            execute();
        }
    }

    /**
     * Copies the callback list under its lock and posts one task per callback to phoneExecutor, so
     * a callback added during delivery does not change this delivery. The lambda captures the
     * event data itself; every call here passes an empty args.
     */
    private void dispatch(EventDispatcher event, Object... args) {
        List<PhoneAuthProvider.PhoneAuthCallbacks> copy;
        synchronized (phoneCallbacks) {
            copy = new ArrayList<>(phoneCallbacks);
        }
        for (PhoneAuthProvider.PhoneAuthCallbacks callback : copy) {
            phoneExecutor.execute(() -> event.dispatch(callback, args));
        }
    }

    /** Receives the service's reply to this operation's request. */
    private final class OperationCallbacks extends AuthCallbacksStub {
        @Override
        public void onTokenData(TokenResponse tokenResponse) {
            OperationBase.this.tokenResponse = tokenResponse;
            complete();
        }

        @Override
        public void onTokenDataAndUserInfo(TokenResponse tokenResponse, UserAccountRecord account) {
            OperationBase.this.tokenResponse = tokenResponse;
            OperationBase.this.accountInfo = account;
            complete();
        }

        @Override
        public void onProfileData(ProfileData profileData) {
            providers = profileData;
            complete();
        }

        @Override
        public void onIdTokenCredential(IdTokenCredential info) {
            actionCodeInfo = info;
            complete();
        }

        @Override
        public void onStatus(Status status) {
            // Only phone verifications also report the failure to the phone callbacks; every
            // action type then fails the task through setError.
            if (actionType == 8) {
                dispatch((callback, args) -> callback.onVerificationFailed(ApiExceptions.fromStatus(status)));
            }
            setError(status);
        }

        @Override
        public void onSuccess() {
            complete();
        }

        @Override
        public void onComplete() {
            complete();
        }

        @Override
        public void onCode(String verificationId) {
            // The onCodeSent tasks are queued first, and then execute() runs, so the caller's
            // phone callbacks are scheduled before the result is produced.
            dispatch((callback, args) -> callback.onCodeSent(verificationId, PhoneAuthProvider.ForceResendingToken.createToken()));
            complete();
        }

        @Override
        public void onError(String verificationId) {
            // A timeout only notifies the phone callbacks; it neither completes nor fails the
            // operation.
            dispatch((callback, args) -> callback.onCodeAutoRetrievalTimeOut(verificationId));
        }

        @Override
        public void onPhoneCredential(PhoneAuthCredential credential) {
            // The credential is stored before complete(), so execute() can read phoneCredential.
            phoneCredential = credential;
            dispatch((callback, args) -> callback.onVerificationCompleted(credential));
            complete();
        }

        /**
         * A plain message reply changes no state and does not end the operation.
         */
        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onStatusAndPhone(Status status, PhoneAuthCredential credential) {
            // The credential is kept alongside the failure rather than dropped, even though the
            // operation fails.
            phoneCredential = credential;
            setError(status);
        }

        @Override
        public void onCancel() {
            // A cancel reply fails the operation with a Status built from code 16, and it does not
            // notify the phone callbacks.
            setError(new Status(16));
        }

        @Override
        public void onResult(AuthResult result) {
            fail(ApiExceptions.fromAuthResult(result), result.getStatus());
        }

        @Override
        public void onMultiFactor(MultiFactorResponse response) {
            // The exception is built from app and user as they stand when this reply arrives,
            // alongside the reply itself.
            fail(ApiExceptions.fromMultiFactor(app, response, user), response.getStatus());
        }
    }
}
