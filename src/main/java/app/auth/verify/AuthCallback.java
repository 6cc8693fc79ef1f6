package app.auth.verify;

@i4.do__2
public interface AuthCallback {
  @i4.do__2
  public void onCallback(@this_.transient__2 token.CaptchaToken token);
}
