/*
 * Immutable pair of nullable strings. The constructor takes the session id first and the reCAPTCHA
 * token second.
 */
package app.auth.verify;

public final class RecaptchaState {
   public RecaptchaState(String str, String str2) {
      sessionId = str;
      recaptchaToken = str2;
   }

   private final String recaptchaToken;
   private final String sessionId;

   public final String getRecaptchaToken() {
      return this.recaptchaToken;
   }

   public final String getSessionId() {
      return this.sessionId;
   }
}
