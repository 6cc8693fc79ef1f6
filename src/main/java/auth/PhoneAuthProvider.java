/*
 * Starts phone-number verification and builds phone credentials. The deprecated instance methods
 * copy their arguments into a PhoneAuthOptions builder tied to the FirebaseAuth given at creation.
 * They hand the built options to verify, which passes them to the options' provider factory.
 * Outcomes are reported through a PhoneAuthCallbacks subclass. ForceResendingToken is an empty
 * parcelable that verifyPhoneNumberWithResend accepts.
 */
package auth;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.FirebaseAuth;

import app.annotation.NonNull;
import app.annotation.Nullable;
import app.common.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import app.logging.Logger;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;

import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    @NonNull
    public static final String PHONE_PROVIDER_ID = "phone";
    @NonNull
    public static final String PHONE_SIGN_IN_METHOD = "phone";
    /**
     * Used only to start builders in the two deprecated verify methods.
     */
    private FirebaseAuth auth;

    private PhoneAuthProvider(FirebaseAuth auth) {
        super();
        this.auth = auth;
    }

    @NonNull
    public static PhoneAuthCredential getCredential(@NonNull String verificationId, @NonNull String code) {
        // Delegates straight to PhoneAuthCredential without checking either argument here.
        return PhoneAuthCredential.fromVerificationCode(verificationId, code);
    }

    @Deprecated
    @NonNull
    public static PhoneAuthProvider createWithAuth(@NonNull FirebaseAuth auth) {
        return new PhoneAuthProvider(auth);
    }

    @Deprecated
    @NonNull
    public static PhoneAuthProvider createWithDefaultAuth() {
        // Binds to the auth instance of the default FirebaseApp.
        return new PhoneAuthProvider(FirebaseAuth.getInstance(FirebaseApp.getInstance()));
    }

    public static void verify(@NonNull PhoneAuthOptions options) {
        // The options must be non-null. The actual verification is done by whatever factory
        // getProviderFactory returns.
        Preconditions.checkNotNull(options);
        options.getProviderFactory().verifyPhoneNumber(options);
    }

    @Deprecated
    public void verifyPhoneNumberWithResend(@NonNull String phoneNumber, long timeout, @NonNull TimeUnit unit, @NonNull Activity activity, @NonNull PhoneAuthCallbacks callbacks, @Nullable ForceResendingToken token) {
        PhoneAuthOptions.Builder builder = PhoneAuthOptions.newBuilder(this.auth);
        builder.setPhoneNumber(phoneNumber);
        builder.setTimeout(timeout, unit);
        builder.setActivity(activity);
        builder.setCallbacks(callbacks);
        // A null token leaves the resend token unset, so the call then behaves exactly like
        // verifyPhoneNumber.
        if(token != null) {
            builder.setForceResendingToken(token);
        }

        PhoneAuthProvider.verify(builder.build());
    }

    @Deprecated
    public void verifyPhoneNumber(@NonNull String phoneNumber, long timeout, @NonNull TimeUnit unit, @NonNull Activity activity, @NonNull PhoneAuthCallbacks callbacks) {
        // Same steps as verifyPhoneNumberWithResend, but never sets a resend token.
        PhoneAuthOptions.Builder builder = PhoneAuthOptions.newBuilder(this.auth);
        builder.setPhoneNumber(phoneNumber);
        builder.setTimeout(timeout, unit);
        builder.setActivity(activity);
        builder.setCallbacks(callbacks);
        PhoneAuthProvider.verify(builder.build());
    }

    @ParcelableSpec.CreatorSpec(creator = "DefaultForceResendingTokenCreator")
    public static class ForceResendingToken extends AbstractParcelable {
        @NonNull
        public static final Parcelable.Creator<PhoneAuthProvider.ForceResendingToken> CREATOR = new DefaultForceResendingTokenCreator();

        @ParcelableSpec.Marker
        public ForceResendingToken() {
            super();
        }

        @NonNull
        public static ForceResendingToken createToken() {
            return new ForceResendingToken();
        }

        @Override
        public final void writeToParcel(@NonNull Parcel parcel, int flags) {
            // The token has no fields, so only an empty object header is written. The flags
            // argument is overwritten with the header position.
            flags = ParcelWriter.beginObjectHeader(parcel);
            ParcelWriter.finishObjectHeader(parcel, flags);
        }
    }

    public abstract static class PhoneAuthCallbacks {
        /**
         * One logger shared by all subclasses, used by the default timeout handler.
         */
        private static final Logger LOGGER = new Logger("PhoneAuthProvider");

        public PhoneAuthCallbacks() {
            super();
        }

        public abstract void onVerificationCompleted(@NonNull PhoneAuthCredential credential);

        public abstract void onVerificationFailed(@NonNull FirebaseException exception);

        /**
         * Does nothing by default. Override it to keep the verification id and token for later
         * code entry or a resend.
         */
        public void onCodeSent(@NonNull String verificationId, @NonNull ForceResendingToken token) {
        }

        /**
         * Only logs a warning by default; the verification id is not used.
         */
        public void onCodeAutoRetrievalTimeOut(@NonNull String verificationId) {
            PhoneAuthCallbacks.LOGGER.warning("Sms auto retrieval timed-out.");
        }
    }
}
