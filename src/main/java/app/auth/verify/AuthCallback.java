/*
 * Callback interface that receives one non-null captcha token through onCallback.
 */
package app.auth.verify;

@i4.do__2
public interface AuthCallback {
  @i4.do__2
  public void onCallback(@androidx.annotation.NonNull token.CaptchaToken token);
}
