/*
 * Runnable that broadcasts one auth change in two stages. It first hands the stored CaptchaToken
 * to each AuthCallback registered on the auth instance, then tells each AuthStateListener that the
 * auth state changed. Both loops run on whichever thread calls run.
 */
package auth;

import com.google.firebase.auth.FirebaseAuth;

import app.auth.verify.AuthCallback;

import java.util.Iterator;

import token.CaptchaToken;

public final class AuthStateNotifier implements Runnable {
  public final FirebaseAuth auth;
  public final CaptchaToken user;

  public AuthStateNotifier(FirebaseAuth auth,
                            CaptchaToken user) {
    this.auth = auth;
    this.user = user;
  }

  @Override
  public final void run() {
    // The callback collection is fetched when run executes, not at construction, so anything
    // registered in between is also called.
    Iterator iterator = FirebaseAuth.getAuthCallbacks(this.auth).iterator();

    while (iterator.hasNext()) {
      AuthCallback callback = (AuthCallback) iterator.next();

      callback.onCallback(this.user);
    }

    iterator = FirebaseAuth.getAuthStateListeners(this.auth).iterator();

    while (iterator.hasNext()) {
      FirebaseAuth.AuthStateListener listener = (FirebaseAuth.AuthStateListener) iterator.next();
      listener.onAuthStateChanged(this.auth);
    }
  }
}
