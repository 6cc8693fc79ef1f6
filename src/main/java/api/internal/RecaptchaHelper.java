package api.internal;

import signin.SignInResponse;

/**
 * Hands the sign-in response of a connection attempt to it, on the client's thread and under its
 * lock.
 */
public final class RecaptchaHelper extends LockedAction {
    private final ConnectingClient client;
    private final SignInResponse response;

    public RecaptchaHelper(WeakCallback callback, ConnectionManager state, ConnectingClient client, SignInResponse response) {
        super(state);
        this.client = client;
        this.response = response;
    }

    @Override
    public void performAction() {
        ConnectingClient.handleSignInResponseFor(client, response);
    }
}
