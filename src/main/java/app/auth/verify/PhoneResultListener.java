/*
 * Success listener that takes a string result and passes it to the callback as the reCAPTCHA token
 * of a RecaptchaState with no session id.
 */
package app.auth.verify;

public final class PhoneResultListener implements tasks.SuccessListener {
   public final tasks.Callback callback;

  @Override
  public final void onSuccess(Object o) {
    String str = (String) o;
    callback.setResult(new RecaptchaState(null, str));
  }

   public PhoneResultListener(RecaptchaHelper recaptchaHelper, tasks.Callback callback) {
      this.callback = callback;
   }
}
