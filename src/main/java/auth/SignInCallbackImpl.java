package auth;

import com.google.firebase.auth.FirebaseAuth;

import app.auth.verify.ResultCallback;
import app.common.Preconditions;
import annotations2.KeepMarker;
import auth.internal.TokenResponse;

@KeepMarker
public class SignInCallbackImpl implements ResultCallback {
    public final FirebaseAuth auth;

    public SignInCallbackImpl(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onResult(TokenResponse response, ProviderUserBase context) {
        Preconditions.checkNotNull(response);
        Preconditions.checkNotNull(context);
        // Metadata from the response is applied to the context first, so updateCurrentUser receives the
        // updated context. Both arguments are checked for null before that.
        context.setMetadata(response);
        FirebaseAuth.updateCurrentUser(auth, context, response, true, false);
    }
}
