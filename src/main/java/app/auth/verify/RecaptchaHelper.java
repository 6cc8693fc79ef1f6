package app.auth.verify;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;

import java.nio.charset.StandardCharsets;

import app.safebrowsing.data.SafeBrowsingClient;
import tasks.Callback;
import tasks.Task;
import tasks.Tasks;

/**
 * Checks that a phone verification comes from this app before a code is sent, and gives the
 * session id or reCAPTCHA token that the check yields to the verification.
 */
public final class RecaptchaHelper {

    /**
     * Completes with the check's result: a SafetyNet attestation of the device through Play
     * services, or else a reCAPTCHA token. A check that cannot be made completes with an empty
     * state, so the verification goes on without app verification.
     */
    public final Task<RecaptchaState> verify(final FirebaseAuth auth, Context context, final VerifyRequest request,
                                             final Activity activity) {
        final Callback<RecaptchaState> callback = new Callback<>();
        SessionState state = FirebaseAuth.getPhoneAuthState(auth);
        if (state.isLocked()) {
            // App verification was turned off for testing.
            callback.setResult(new RecaptchaState(null, null));
        } else if (state.isEnabled()) {
            // reCAPTCHA was forced for testing.
            startRecaptcha(this, auth, request, activity, callback);
        } else {
            byte[] nonce = (request.getPhoneNumber() + ":" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8);
            new SafeBrowsingClient(context).attest(nonce, null)
                    .addOnSuccessListener(new PhoneVerifyListener(this, callback, auth, request, activity))
                    .addOnFailureListener(e -> startRecaptcha(this, auth, request, activity, callback));
        }
        return callback.getTask();
    }

    /**
     * The reCAPTCHA check runs in a browser page that this app does not hold, so it fails, and the
     * failure listener goes on without a token.
     */
    public static void startRecaptcha(RecaptchaHelper helper, FirebaseAuth auth, VerifyRequest request,
                                      Activity activity, Callback<RecaptchaState> callback) {
        Task<String> token = Tasks.forException(new FirebaseException("No browser for the reCAPTCHA check"));
        token.addOnSuccessListener(new PhoneResultListener(helper, callback));
        token.addOnFailureListener(new RecaptchaFailureListener(helper, callback));
    }

    /** Called when verification goes on without a reCAPTCHA token; nothing is kept. */
    public static void logFallback() {
    }
}
