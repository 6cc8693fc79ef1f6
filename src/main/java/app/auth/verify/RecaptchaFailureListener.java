/*
 * Failure listener for the reCAPTCHA token request. It logs the fallback and completes the
 * callback with a RecaptchaState holding two nulls, so the flow continues without app
 * verification.
 */
package app.auth.verify;

public final class RecaptchaFailureListener implements tasks.FailureListener {
   public final tasks.Callback callback;

  @Override
  public final void onFailure(@androidx.annotation.NonNull Exception exception) {
    RecaptchaHelper.logFallback();
    String str = "Failed to get reCAPTCHA token with error [%s]- calling backend without app verification";
    Object[] args = {exception.getMessage()};
    String.format(str, args);
    // Continue without any token
    callback.setResult(new RecaptchaState(null, null));
  }

   public RecaptchaFailureListener(RecaptchaHelper recaptchaHelper, tasks.Callback callback) {
      this.callback = callback;
   }
}
