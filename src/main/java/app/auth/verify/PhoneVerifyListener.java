/*
 * Success listener that decides how phone verification goes on once a safe browsing attestation
 * result arrives.
 */
package app.auth.verify;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

import app.safebrowsing.data.SafeBrowsingApi;

public final class PhoneVerifyListener implements tasks.SuccessListener {
   public final RecaptchaHelper helper;
   public final tasks.Callback callback;

   public PhoneVerifyListener(RecaptchaHelper helper, tasks.Callback callback, FirebaseAuth firebaseAuth, VerifyRequest request, Activity activity) {
      this.helper = helper;
      this.callback = callback;
      this.auth = firebaseAuth;
      this.request = request;
      this.activity = activity;
   }
  public final FirebaseAuth auth;
   public final VerifyRequest request;
   public final Activity activity;

  @Override
  public final void onSuccess(Object o) {
    SafeBrowsingApi.ByteArrayResultClient result = (SafeBrowsingApi.ByteArrayResultClient) o;
    // Use the result directly when possible, otherwise go through the reCAPTCHA flow
    if (AttestationValidator.validate(result)) {
      callback.setResult(new RecaptchaState(result.getValue(), null));
    } else {
      RecaptchaHelper.startRecaptcha(helper, auth, request, activity, callback);
    }
  }

}
