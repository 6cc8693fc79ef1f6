/*
 * Sign-in callback that holds the connecting client only weakly, so the callback does not keep
 * that client alive. On each event it wraps the response and the client in a RecaptchaHelper and
 * sends it through the client's state. Once the client has been collected, events are ignored.
 */
package api.internal;

import annotations.NotNull;
import java.lang.ref.WeakReference;
import signin.SignInCallback;
import signin.SignInResponse;

/**
 * Sign-in callback that holds the connecting client weakly.
 */
public final class WeakCallback extends SignInCallback {
  private final WeakReference<ConnectingClient> reference;

  public WeakCallback(ConnectingClient client) {
    reference = new WeakReference<ConnectingClient>(client);
  }

  @NotNull
  @Override
  public final void onEvent(SignInResponse response) {
    // The reference is read once into a local, so the client cannot be collected between the null
    // check and its use.
    ConnectingClient client = reference.get();
    if (client == null) {
      return;
    }
    ConnectingClient.getClientState(client).sendResult(
        new RecaptchaHelper(this, client, client, response));
  }
}
