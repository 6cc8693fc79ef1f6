/*
 * Runnable that tells each IdTokenListener registered on the auth instance that the ID token
 * changed. It reads the listener collection only when run is called.
 */
package auth;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;

public final class IdTokenListenerNotifier implements Runnable {
  public final FirebaseAuth auth;

  public IdTokenListenerNotifier(FirebaseAuth auth) {
    this.auth = auth;
  }

  @Override
  public final void run() {
    Iterator iterator = FirebaseAuth.getIdTokenListeners(this.auth).iterator();

    while(iterator.hasNext()) {
      FirebaseAuth.IdTokenListener listener = (FirebaseAuth.IdTokenListener)iterator.next();
      listener.onIdTokenChanged(this.auth);
    }

  }
}
