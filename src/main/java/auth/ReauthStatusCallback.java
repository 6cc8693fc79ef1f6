package auth;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import app.auth.verify.ResultStatusCallback;
import app.common.Preconditions;
import annotations2.KeepMarker;
import auth.internal.TokenResponse;

@KeepMarker
public final class ReauthStatusCallback implements ResultStatusCallback {
    public final FirebaseAuth auth;

    public ReauthStatusCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onStatus(Status status) {
        int statusCode = status.getStatusCode();
        // Only these four status codes call signOut; every other status is ignored.
        if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005 || statusCode == 17091) {
            this.auth.signOut();
        }
    }

    @Override
    public final void onResult(TokenResponse response, ProviderUserBase userBase) {
        Preconditions.checkNotNull(response);
        Preconditions.checkNotNull(userBase);
        // Metadata is set on userBase before FirebaseAuth.updateCurrentUser receives it together with two true
        // flags.
        userBase.setMetadata(response);
        FirebaseAuth.updateCurrentUser(this.auth, userBase, response, true, true);
    }
}
