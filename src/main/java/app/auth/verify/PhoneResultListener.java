package app.auth.verify;

/**
 * Wraps the received string as the reCAPTCHA token, with no session id.
 */
public final class PhoneResultListener implements w5.else__2 {
   public final w5.const__2 callback;

  @Override
  public final void do__5(Object o) {
    String str = (String) o;
    callback.for__4(new RecaptchaState(null, str));
  }

   public PhoneResultListener(RecaptchaHelper recaptchaHelper, w5.const__2 callback) {
      this.callback = callback;
   }
}
