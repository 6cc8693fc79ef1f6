/*
 * Narrows the sign-in callbacks down to one abstract onEvent: onSignInResponse forwards its
 * response there, and every other callback here does nothing unless a subclass overrides it.
 */
package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import api.ConnectionResult;

/**
 * Sign-in callbacks that hand only the sign-in response on, to onEvent.
 */
public abstract class SignInCallback extends SignInCallbacksStub {
    @Override
    public void onSignInComplete(ConnectionResult result, AuthAccountResult authResult) {
    }

    @Override
    public void onSignOutComplete(Status status) {
    }

    @Override
    public final void onSignInResponse(SignInResponse response) {
        onEvent(response);
    }

    @Override
    public void onResolveAccountComplete(Status status) {
    }

    @Override
    public void onAccountSaved(Status status, GoogleSignInAccount account) {
    }

    public abstract void onEvent(SignInResponse response);
}
