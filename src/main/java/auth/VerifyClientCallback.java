/*
 * Captures every argument of a phone verification at construction, waits for the app-identity
 * check, then starts verification on the auth instance. A successful RecaptchaState result
 * supplies the session id and the reCAPTCHA token. On failure both stay null, and verification
 * still starts. The timeout is forwarded together with its TimeUnit, not converted.
 */
package auth;

import android.app.Activity;

import app.auth.verify.RecaptchaState;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import tasks.CompleteListener;
import tasks.Task;

public final class VerifyClientCallback implements CompleteListener<RecaptchaState> {
  public final FirebaseAuth auth;

  public final String phoneNumber;

  public final long timeout;

  public final TimeUnit unit;

  public final PhoneAuthProvider.PhoneAuthCallbacks callbacks;

  public final Activity activity;

  public final Executor executor;

  public final boolean forceResend;

  public VerifyClientCallback(FirebaseAuth auth,
                              String phoneNumber,
                              long timeout,
                              TimeUnit unit,
                              PhoneAuthProvider.PhoneAuthCallbacks callbacks,
                              Activity activity,
                              Executor executor,
                              boolean forceResend) {
    this.auth = auth;
    this.phoneNumber = phoneNumber;
    this.timeout = timeout;
    this.unit = unit;
    this.callbacks = callbacks;
    this.activity = activity;
    this.executor = executor;
    this.forceResend = forceResend;
  }

  @Override
  public final void onComplete(
    Task<RecaptchaState> task) {
    // Both values start as null, so a failed check needs no assignment and leaves them null.
    String recaptchaToken = null;
    String siteKey = null;
    if (task.isSuccessful()) {
      siteKey = ( task.getResult()).getSessionId();
      recaptchaToken = task.getResult().getRecaptchaToken();
    } else {
      String errorMsg =
        "Error while validating application identity: "
          + (task.getException() != null
          ? task.getException().getMessage()
          : "");
    }

    // Runs on every completion, whether the check succeeded or failed. recaptchaToken is passed
    // before siteKey here.
    auth.verifyPhoneNumberInternal(
      this.phoneNumber, this.timeout, this.unit, this.callbacks, this.activity, this.executor, this.forceResend, recaptchaToken, siteKey);
  }
}
