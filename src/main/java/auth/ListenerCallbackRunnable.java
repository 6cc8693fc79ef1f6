/*
 * Delivers one auth-state change to a single listener when run. This lets that one call be posted
 * to whatever executor runs it.
 */
package auth;

import com.google.firebase.auth.FirebaseAuth;

public final class ListenerCallbackRunnable implements Runnable {

  public final FirebaseAuth auth;
  public final FirebaseAuth.AuthStateListener listener;


  public ListenerCallbackRunnable(FirebaseAuth auth,
        FirebaseAuth.AuthStateListener listener
    )  {
    this.auth = auth;
    this.listener = listener;
  }

  @Override public final void run() {
    this.listener.onAuthStateChanged(this.auth);
  }
}
