package auth;

import com.google.firebase.auth.FirebaseAuth;

import app.auth.verify.ResultCallback;
import app.common.Preconditions;
import annotations2.KeepMarker;
import internal.AuthResponse;

@KeepMarker
public class SignInCallbackImpl implements ResultCallback {
    public final FirebaseAuth auth;

    public SignInCallbackImpl(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onResult(AuthResponse response, ProviderUserBase context) {
        Preconditions.checkNotNull(response);
        Preconditions.checkNotNull(context);
        // Metadata from the response is applied to the context first, so auth.b receives the
        // updated context. Both arguments are checked for null before that.
        context.setMetadata(response);
        auth.b(context, response, true);
    }
}
