/*
 * Waits for an app-identity check, then starts phone verification through the auth instance's
 * phone handler. A successful RecaptchaState task supplies the session id and the reCAPTCHA token,
 * while a failed check leaves both null without stopping verification. The request's
 * MultiFactorSession picks the handler call. A session with an ID token verifies the request's
 * phone number, and otherwise the request's multi-factor hint is verified. Both paths share the
 * wrapped callbacks, UI executor, activity, resend flag, consent flag and timeout.
 */
package auth;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

import app.auth.verify.MultiFactorSession;
import app.auth.verify.RecaptchaState;
import app.common.Preconditions;

import auth.internal.AuthRequestFactory;
import auth.internal.BooleanFlag;

import java.util.concurrent.Executor;

import tasks.CompleteListener;
import tasks.Task;

public final class PhoneAuthCallback implements CompleteListener<RecaptchaState> {
  public final FirebaseAuth auth;

  public final PhoneAuthOptions request;

  public PhoneAuthCallback(FirebaseAuth auth, PhoneAuthOptions request) {
    this.auth = auth;
    this.request = request;
  }

  @Override
  public final void onComplete(
    Task<RecaptchaState> task) {
    String recaptchaToken;
    String siteKey;

    // Both values come from the same RecaptchaState result.
    if (task.isSuccessful()) {
      siteKey = ( task.getResult()).getSessionId();
      recaptchaToken = task.getResult().getRecaptchaToken();
    } else {
      siteKey = null;
      recaptchaToken = null;
      if (task.getException() != null) {
        String errorMsg =
          "Error while validating application identity: "
            + task.getException().getMessage();
      }
    }

    // The request timeout is treated as milliseconds and converted to whole seconds with
    // truncation. For example, 60000 becomes 60 and 1500 becomes 1.
    long millis = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(this.request.getTimeout());

    // The callbacks are built before the branch, so both paths share the caller's callbacks, wrapped
    // to complete at once when the phone number is the one set with its SMS code for testing.
    PhoneAuthProvider.PhoneAuthCallbacks callbacks =
       FirebaseAuth.createPhoneCallbacks(this.auth,  this.request.getPhoneNumber(), this.request.getCallbacks());

    // Both branches need the multi-factor session, so a request without one is rejected here,
    // before any handler call.
    MultiFactorSession multiFactorSession =
       (MultiFactorSession) Preconditions.checkNotNull(this.request.getMultiFactorSession());

    // A session holding an ID token takes the phone-number path. Any other session takes the hint
    // path, which additionally requires a hint.
    if (multiFactorSession.hasIdToken()) {
      AuthRequestFactory phoneAuthProvider = FirebaseAuth.getPhoneAuthHandler(this.auth);

      String phoneNumber = Preconditions.checkNotNull(this.request.getPhoneNumber());

      Executor uiExecutor =  FirebaseAuth.getUiExecutor(this.auth);

      boolean byHint = this.request.getForceResendingToken() != null;

      Activity activity = this.request.getActivity();

      // The consent flag comes from BooleanFlag when this runs, not from the request.
      boolean notConsentRequired = BooleanFlag.isEnabled();

      // On this path the third argument is null and the sixth is false. siteKey and recaptchaToken
      // are both null if the identity check failed.
      phoneAuthProvider.verifyPhoneNumberWithActivity(multiFactorSession,
        phoneNumber,
         null
        ,millis,
        byHint,
        false,
        siteKey,
        recaptchaToken,
        notConsentRequired,
        callbacks,
         uiExecutor,
         activity);
    } else {
      AuthRequestFactory phoneAuthProvider = FirebaseAuth.getPhoneAuthHandler(this.auth);

      // The hint must actually be a PhoneMultiFactorInfo, because the call below casts it to that
      // type.
      MultiFactorInfo multiFactorHint = Preconditions.checkNotNull( this.request.getMultiFactorHint());

      Executor uiExecutor =  FirebaseAuth.getUiExecutor(this.auth);

      // byHint asks for a new code when the request carries a resend token.
      boolean byHint = this.request.getForceResendingToken() != null;

      Activity activity = this.request.getActivity();

      boolean notConsentRequired = BooleanFlag.isEnabled();

      // The arguments match the ID-token path, except that the hint takes the place of the phone
      // number.
      phoneAuthProvider.verifyPhoneNumberForLinking(multiFactorSession,
        (PhoneMultiFactorInfo) multiFactorHint,
        null,
         millis,
        byHint,
          false,
        siteKey,
        recaptchaToken,
        notConsentRequired,
        callbacks,
         uiExecutor,
         activity);
    }
  }

}
