/*
 * Delivers one ID-token change to a single listener when run, passing the auth instance. This lets
 * the call be posted to an executor.
 */
package auth;

import com.google.firebase.auth.FirebaseAuth;

public final class TokenListenerRunnable implements Runnable {

  public final FirebaseAuth auth;
  public final FirebaseAuth.IdTokenListener callback;

  public TokenListenerRunnable(FirebaseAuth auth,
                        FirebaseAuth.IdTokenListener callback) {
    this.auth = auth;
    this.callback = callback;
  }

  @Override
  public final void run() {
    this.callback.onIdTokenChanged(this.auth);
  }
}
