package auth;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.auth.verify.MainThreadExecutor;
import app.common.Preconditions;

/**
 * What a phone number verification needs: the auth instance that runs it, the number (or, for a
 * second factor, the session and the enrolled factor), the time to wait for the code to arrive
 * by itself, and the callbacks with the executor they run on.
 */
public final class PhoneAuthOptions {
    private final FirebaseAuth auth;
    private final String phoneNumber;
    private final long timeoutMillis;
    private final Activity activity;
    private final Executor executor;
    private final PhoneAuthProvider.PhoneAuthCallbacks callbacks;
    private final PhoneAuthProvider.ForceResendingToken forceResendingToken;
    private final AuthResultData multiFactorSession;
    private final MultiFactorInfo multiFactorHint;

    private PhoneAuthOptions(Builder builder) {
        this.auth = builder.auth;
        this.phoneNumber = builder.phoneNumber;
        this.timeoutMillis = builder.timeoutMillis;
        this.activity = builder.activity;
        this.executor = builder.executor;
        this.callbacks = builder.callbacks;
        this.forceResendingToken = builder.forceResendingToken;
        this.multiFactorSession = builder.multiFactorSession;
        this.multiFactorHint = builder.multiFactorHint;
    }

    @NonNull
    public static Builder newBuilder(@NonNull FirebaseAuth auth) {
        return new Builder(auth);
    }

    /** The auth instance that runs the verification. */
    @NonNull
    public FirebaseAuth getProviderFactory() {
        return auth;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** The time to wait for the code to be retrieved, in milliseconds. */
    public long getTimeout() {
        return timeoutMillis;
    }

    @Nullable
    public Activity getActivity() {
        return activity;
    }

    @NonNull
    public Executor getExecutor() {
        return executor;
    }

    @NonNull
    public PhoneAuthProvider.PhoneAuthCallbacks getCallbacks() {
        return callbacks;
    }

    @Nullable
    public PhoneAuthProvider.ForceResendingToken getForceResendingToken() {
        return forceResendingToken;
    }

    @Nullable
    public AuthResultData getMultiFactorSession() {
        return multiFactorSession;
    }

    @Nullable
    public MultiFactorInfo getMultiFactorHint() {
        return multiFactorHint;
    }

    /**
     * Collects the options; the phone number (or a second-factor session), the timeout and the
     * callbacks must be set before build().
     */
    public static final class Builder {
        private final FirebaseAuth auth;
        private String phoneNumber;
        private Long timeoutMillis;
        private Activity activity;
        private Executor executor;
        private PhoneAuthProvider.PhoneAuthCallbacks callbacks;
        private PhoneAuthProvider.ForceResendingToken forceResendingToken;
        private AuthResultData multiFactorSession;
        private MultiFactorInfo multiFactorHint;

        private Builder(FirebaseAuth auth) {
            this.auth = Preconditions.checkNotNull(auth);
        }

        @NonNull
        public Builder setPhoneNumber(@NonNull String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        @NonNull
        public Builder setTimeout(long timeout, @NonNull TimeUnit unit) {
            this.timeoutMillis = TimeUnit.MILLISECONDS.convert(timeout, unit);
            return this;
        }

        @NonNull
        public Builder setActivity(@NonNull Activity activity) {
            this.activity = activity;
            return this;
        }

        @NonNull
        public Builder setCallbacks(@NonNull PhoneAuthProvider.PhoneAuthCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        @NonNull
        public Builder setForceResendingToken(@NonNull PhoneAuthProvider.ForceResendingToken token) {
            this.forceResendingToken = token;
            return this;
        }

        @NonNull
        public Builder setMultiFactorSession(@NonNull AuthResultData session) {
            this.multiFactorSession = session;
            return this;
        }

        @NonNull
        public Builder setMultiFactorHint(@NonNull MultiFactorInfo hint) {
            this.multiFactorHint = hint;
            return this;
        }

        @NonNull
        public PhoneAuthOptions build() {
            Preconditions.checkNotNullWithMessage(callbacks, "You must specify callbacks on your PhoneAuthOptions.");
            Preconditions.checkNotNullWithMessage(timeoutMillis, "You must specify an auto-retrieval timeout.");
            if (multiFactorSession == null) {
                // Only a second factor can be verified without a phone number, through its hint.
                Preconditions.checkNotEmpty(phoneNumber);
            }
            if (executor == null) {
                executor = MainThreadExecutor.getInstance();
            }
            return new PhoneAuthOptions(this);
        }
    }
}
