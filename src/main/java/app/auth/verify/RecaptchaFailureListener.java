package app.auth.verify;

public final class RecaptchaFailureListener implements w5.case__2 {
   public final w5.const__2 callback;

  @Override
  public final void new__4(@this_.transient__2 Exception exception) {
    RecaptchaHelper.logFallback();
    String str = "Failed to get reCAPTCHA token with error [%s]- calling backend without app verification";
    Object[] args = {exception.getMessage()};
    String.format(str, args);
    // Continue without any token
    callback.for__4(new RecaptchaState(null, null));
  }

   public RecaptchaFailureListener(RecaptchaHelper recaptchaHelper, w5.const__2 callback) {
      this.callback = callback;
   }
}
